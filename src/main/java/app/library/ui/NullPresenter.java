/*
 * Presenter whose hooks all do nothing. Its package-private constructor limits creation to this
 * package, where BasePresenter2 keeps one shared instance as its empty presenter.
 */
package app.library.ui;

/**
 * A presenter that does nothing.
 */
public final class NullPresenter extends BasePresenter2<MvpView> {

    NullPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void onViewDestroy() {
    }

    @Override
    public void onViewSaveInstance(IntentArgs mixDataBundle) {
    }

    @Override
    public void onViewEnter() {
    }

    @Override
    public void onInitPresenter(IntentArgs mixDataBundle) {
    }

    @Override
    public void onViewQuit() {
    }

    @Override
    public void onViewRestoreInstance(IntentArgs mixDataBundle) {
    }
}
