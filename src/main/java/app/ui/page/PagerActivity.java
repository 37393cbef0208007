/*
 * Activity base that builds its page around a ViewPager. initView creates the pager, lets the
 * subclass configure it and adds it to the container. It then creates the adapter, registers its
 * life state and attaches it before calling onPagerReady.
 */
package app.ui.page;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import app.library.ui.BasePresenter2;
import app.library.ui.MvpView;
import app.library.ui.PageAdapter;

import kotlin.jvm.internal.Intrinsics;

public abstract class PagerActivity<T extends BasePresenter2<? extends MvpView>, E extends PageAdapter> extends BaseActivity<T> {
	
	private ViewPager pager;
	private E adapter;

	/**
	 * This is null until initView has run.
	 */
	protected final ViewPager getPager() {
		return this.pager;
	}
	
	public abstract ViewGroup getContainer();
	
	public abstract E createAdapter();

	public abstract void configurePager(ViewPager viewPager);
	
	/**
	 * Hook that runs once the adapter is set; the default only null-checks its arguments.
	 */
	public void onPagerReady(ViewPager viewPager, E pageAdapter) {
		Intrinsics.checkParameterIsNotNull(viewPager, "viewPager");
		Intrinsics.checkParameterIsNotNull(pageAdapter, "pageAdapter");
        
    }

	@Override
	public final void initView() {
		final ViewPager pager = new ViewPager(this);
		this.pager = pager;
		
		// -1 by -1 is MATCH_PARENT in both directions, so the pager fills the container.
		pager.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
		configurePager(pager);
		
		this.getContainer().addView(pager);

		final E adapter = createAdapter();
		this.adapter = adapter;

		this.addLifeState(adapter.getLifeState());
		pager.setAdapter(adapter);
        onPagerReady(pager, adapter);
    }
	
	/**
	 * Returns null until initView has run.
	 */
	protected final E getAdapter() {
		return this.adapter;
    }

}
