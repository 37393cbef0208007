package app.ui.page;

import android.view.ViewGroup;

import app.library.ui.BaseView2;
import app.library.ui.BasePresenter2;
import app.library.ui.MvpView;

public abstract class ListActivity<T extends BasePresenter2<? extends MvpView>, E extends BaseView2<?>> extends BaseActivity<T> {
	
	private E adapter;

	/**
	 * Order matters. setupViews runs first so getContainer can return the container. The adapter
	 * is then initialised against it, its life state is registered, and only then is it attached.
	 */
	@Override
	public final void initView() {
		setupViews();
		final E adapter = createAdapter();
		this.adapter =  adapter;
        
        adapter.initView(getContainer(), 0);
        addLifeState(adapter.getLifeState());
		adapter.attachTo(getContainer());
    }
	
	/**
	 * This is null until initView has run.
	 */
	protected final E getAdapter() {
        return this.adapter;
    }
	
	public abstract ViewGroup getContainer();

	public abstract void setupViews();

	/**
	 * Override this method to create the view that is attached to the container
     */
	public abstract E createAdapter();
}
