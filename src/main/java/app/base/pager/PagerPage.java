/*
 * Base for pager screens that need no real presenter: initPresenter hands back the shared empty
 * presenter, and configurePager sets the basic page layout before calling two hooks in order,
 * onPagerCreated then onPagerReady, which by default only null-check the pager so subclasses
 * override just what they need. The page container is found through an id-to-view cache.
 */
package app.base.pager;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.library.ui.BasePresenter2;
import app.library.ui.MvpView;
import app.library.ui.PageAdapter;
import app.ui.ids.ViewIds;
import app.ui.page.PagerActivity;

import com.garnoren.app.android.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class PagerPage<T extends PageAdapter> extends PagerActivity<BasePresenter2<MvpView>, T> {
    private HashMap viewCache;

    @Override
    public BasePresenter2<MvpView> initPresenter() {
        return BasePresenter2.Companion.getEmpty();
    }

    /**
     * Views are kept per id once found; a null result is stored but not treated as a hit, so it is
     * searched again next time.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public void configurePager(ViewPager viewPager) {
        Intrinsics.checkParameterIsNotNull(viewPager, "viewPager");
        setContentView(R.layout.general_basic_page_ui);
        onPagerCreated(viewPager);
        onPagerReady(viewPager);
    }

    @Override
    public ViewGroup getContainer() {
        FrameLayout frameLayout = (FrameLayout) findCachedView(ViewIds.pageContainer);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "pageContainer");
        return frameLayout;
    }

    public void onPagerCreated(ViewPager viewPager) {
        Intrinsics.checkParameterIsNotNull(viewPager, "viewPager");
    }

    public void onPagerReady(ViewPager viewPager) {
        Intrinsics.checkParameterIsNotNull(viewPager, "viewPager");
    }
}
