/*
 * Adapts BaseView2 pages to a ViewPager and drives their enter and quit events. Pages are cached
 * per position behind soft references, so createPage runs only when a page was never made or its
 * reference was cleared. setPrimaryItem quits the previously current page and enters the new one
 * while the adapter's own LifeState is active. onEnter and onQuit forward to the current page, and
 * destroy tears down every cached page.
 */
package app.library.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import app.scheduling.LifeStateManager.LifeState;
import app.scheduling.LifeStateManager.ILifeStateCallback;
import kotlin.ranges.RangesKt;

import java.lang.ref.SoftReference;
import java.util.Arrays;

/**
 * Page adapter, responsible for rendering pages
 */

public abstract class PageAdapter extends PagerAdapter implements ILifeStateCallback {
    /**
     * Keyed by position. Entries stay after destroyItem, so a page that is revisited is reused
     * rather than rebuilt.
     */
    private final SparseArray<SoftReference<BaseView2<?>>> pages;
    private BaseView2<?> currentPage;
    private final Context context;
    private final LifeState lifeState = new LifeState(lifeStateCallback());
    private Integer currentPosition;

    public PageAdapter(Context context) {
        this.context = context;
        pages = new SparseArray<>();
    }

    private ILifeStateCallback lifeStateCallback() {
        return this;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        BaseView2<?> pageView;
        final SoftReference<BaseView2<?>> pageRef = pages.get(position);
        pageView = pageRef != null ? pageRef.get() : null;
        if (pageView == null) {
            pageView = createPage(position);
            // initView must come before attachTo because it creates the root view that attachTo
            // adds.
            pageView.initView(container, position);
            onPageCreated(pageView);
            pages.put(position, new SoftReference<>(pageView));
        }
        pageView.attachTo(container);
        return pageView;
    }

    public void onPageCreated(BaseView2<?> pageView) {}

    public final void dispatchParams(Object... params) {
        for (int i: RangesKt.until(0, pages.size())) {
            BaseView2<?> pageView = pages.valueAt(i).get();
            // Each page gets its own copy of the argument array, so a page that changes it cannot
            // affect the others.
            if (pageView != null) pageView.onParams(Arrays.copyOf(params, params.length));
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        final BaseView2<?> page = (BaseView2<?>)object;
        // The page is quit and detached but stays in the cache.
        page.getLifeState().quit();
        page.detachFrom(container);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        final BaseView2<?> page = (BaseView2<?>)object;
        // True only for the page's own root view.
        return page.isRootView(view);
    }

    public abstract BaseView2<?> createPage(int position);

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager treat every item as changed on notifyDataSetChanged, so
        // all items are destroyed and instantiated again, and cached pages are reattached.
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Repeated calls for the same position do nothing. Example: the primary item moves from 0
        // to 2, so page 0 is quit, currentPosition becomes 2, and page 2 enters if the adapter is
        // active.
        if (currentPosition == null || currentPosition.intValue() != position) {
            if (currentPosition != null) {
                SoftReference<BaseView2<?>> soft = pages.get(currentPosition.intValue());
                BaseView2<?> baseView = soft != null ? soft.get() : null;
                // A page whose soft reference was cleared is skipped.
                if (baseView != null) baseView.getLifeState().quit();
            }
            currentPosition = Integer.valueOf(position);
            currentPage = (BaseView2<?>)object;
            // While inactive the page is only recorded; the adapter's onEnter enters it later.
            if (lifeState.isActive()) {
                currentPage.getLifeState().enter();
            }
        }

        super.setPrimaryItem(container, position, object);
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public void destroy() {
        for (int i: RangesKt.until(0, pages.size())) {
            final SoftReference<BaseView2<?>> pageRef = pages.valueAt(i);
            BaseView2<?> page = pageRef.get();
            if (page != null) {
                LifeState pageLs = page.getLifeState();
                if (pageLs != null) {
                    pageLs.destroy2();
                }
            }
            pageRef.clear();
        }
        // With the array empty, later instantiateItem calls create fresh pages.
        pages.clear();
    }

    @Override
    public void onEnter() {
        if (currentPosition != null) {
            int position = currentPosition.intValue();
            BaseView2<?> page;
            final SoftReference<BaseView2<?>> pageRef = pages.get(position);
            page = pageRef != null ? pageRef.get() : null;
            if (page != null) {
                LifeState pageLs = page.getLifeState();
                if (pageLs != null) {
                    pageLs.enter();
                }
            }
        }

    }

    @Override
    public void onQuit() {
        if (currentPosition != null) {
            int position = currentPosition.intValue();
            BaseView2<?> page;
            final SoftReference<BaseView2<?>> pageRef = pages.get(position);
            page = pageRef != null ? pageRef.get() : null;
            if (page != null) {
                LifeState pageLs = page.getLifeState();
                if (pageLs != null) {
                    pageLs.quit();
                }
            }
        }
    }

    public final LifeState getLifeState() {
        return lifeState;
    }

    public final BaseView2<?> getCurrentPage() {
        return currentPage;
    }
}
