/*
 * View base that hosts a ViewPager. initViews builds a full-size pager and lets the subclass
 * configure it before it is added to the container. It then takes the adapter from
 * lifeStateCallback, registers its life state, sets it on the pager and calls onAdapterAttached.
 */
package app.ui.page;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import app.library.ui.BaseView2;
import app.library.ui.BasePresenter2;
import app.library.ui.MvpView;
import app.library.ui.PageAdapter;

import kotlin.jvm.internal.Intrinsics;

public abstract class PagerView<T extends BasePresenter2<? extends MvpView>, E extends PageAdapter> extends BaseView2<T> {

	private ViewPager pager;
	private E adapter;
	
	public PagerView(final Context context) {
		super(context);
		Intrinsics.checkParameterIsNotNull(context, "context");
	}
	
	public abstract ViewGroup getContainer();
	
	/**
	 * Called once by initViews to supply the page adapter, whose life state is then registered
	 * with this view.
	 */
	public abstract E lifeStateCallback();

	public abstract void configurePager(ViewPager viewPager);
	
	/**
	 * Hook that runs after the adapter is set; the default only null-checks its argument.
	 */
	public void onAdapterAttached(E pageAdapter) {
		Intrinsics.checkParameterIsNotNull(pageAdapter, "pageAdapter");
        
    }

	@Override
	public void initViews() {
		final Context context = this.getContext();
		final ViewPager pager = new ViewPager(context);
		this.pager = pager;
		
		pager.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
		configurePager(pager);
		
		this.getContainer().addView(pager);

		final E adapter = lifeStateCallback();
		this.adapter = adapter;

		this.addLifeState(adapter.getLifeState());
		pager.setAdapter(adapter);
        onAdapterAttached(adapter);
    }

}
