/*
 * Owns an inner presenter made by lifeStateCallback and releases it in destroy before the
 * superclass teardown.
 */
package app.library.ui;

public abstract class ViewPresenter<T extends MvpView, E extends BasePresenter<?>>
        extends BasePresenter2<T> {

    private final E presenter;

    public ViewPresenter(T view) {
        super(view);
        // Runs during construction, before subclass fields are initialized.
        this.presenter = lifeStateCallback();
    }

    public abstract E lifeStateCallback();

    protected final E getPresenter() {
        return presenter;
    }

    @Override
    public void destroy() {
        presenter.release();
        super.destroy();
    }
}
