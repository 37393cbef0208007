package com.garnoren.app.android.ui.share;

import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import app.bean.SharePicBean;
import app.config.AppCore;
import app.layouts.StateBinder;
import app.ui.ids.ViewIds;
import app.ui.page.BaseActivity;
import app.view.ViewExtensionsKt;

import com.garnoren.app.android.R;
import com.garnoren.app.library.widgets.ViewHandler;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The share screen (/share): a card pager of share posters, one per template; the buttons share the
 * current poster to a WeChat chat or to the timeline, reset reloads the templates.
 */
public final class ShareUI extends BaseActivity<SharePresenter> implements ShareView {
    private static final LayoutConfig layoutConfig = new LayoutConfig();
    private HashMap<Integer, View> viewCache;
    private SharePagerAdapter adapter;

    public static final LayoutConfig getLayoutConfig() {
        return layoutConfig;
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    private ViewHandler getViewHandler() {
        return (ViewHandler) findCachedViewById(ViewIds.viewHandler);
    }

    @Override
    public SharePresenter initPresenter() {
        return new SharePresenter(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.share_ui);
        ViewExtensionsKt.setOnViewClick(findCachedViewById(ViewIds.backBtn), new BackClickListener(this));
        ViewExtensionsKt.setOnViewClick(findCachedViewById(ViewIds.resetBtn), new ResetClickListener(this));
        ViewExtensionsKt.setOnViewClick(findCachedViewById(ViewIds.wechatBtn), new SaveCurrentPageListener(this));
        ViewExtensionsKt.setOnViewClick(findCachedViewById(ViewIds.momentBtn), new ShareCurrentPageListener(this));
        ViewHandler handler = getViewHandler();
        StateBinder.INSTANCE.bindLoading(handler);
        StateBinder.INSTANCE.bindEmpty(handler);
        StateBinder.INSTANCE.bindError(handler, new ResetClickListener(this));
        handler.register(R.id.pageContainer, new PagerFactory());
        addLifeState(handler.getLifeState());
        handler.showView(R.id.loading);
    }

    @Override
    public void showLoading() {
        getViewHandler().showView(R.id.loading);
    }

    @Override
    public void onShare(int position) {
        getPresenter().sharePicture(false, position);
    }

    @Override
    public void showPictures(List<SharePicBean> list) {
        View view = getViewHandler().showView(R.id.pageContainer);
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            SharePagerAdapter pagerAdapter = new SharePagerAdapter(list, this);
            this.adapter = pagerAdapter;
            addLifeState(pagerAdapter.getLifeState());
            pager.setAdapter(pagerAdapter);
        }
    }

    @Override
    public void showPicture(int position, Bitmap bitmap) {
        if (this.adapter != null) {
            this.adapter.dispatchParams(position, bitmap);
        }
    }

    @Override
    public void clearPictures() {
        if (this.adapter != null) {
            this.adapter.destroy();
        }
        this.adapter = null;
        View pager = getViewHandler().getCurrentShowId() == R.id.pageContainer ? getViewHandler().getCurrentShowView() : null;
        if (pager instanceof ViewPager) {
            ((ViewPager) pager).setAdapter(null);
        }
        getViewHandler().showView(R.id.loading);
    }

    @Override
    public void showLoading(int position) {
        if (this.adapter != null) {
            this.adapter.dispatchParams(position, null);
        }
    }

    @Override
    public void showEmpty() {
        getViewHandler().showView(R.id.empty);
    }

    @Override
    public void showGenerateFailed(int position) {
        if (this.adapter != null) {
            this.adapter.dispatchParams(position, Boolean.FALSE);
        }
    }

    /**
     * Sizes of the card pager: the gap between neighbouring cards, in pixels.
     */
    public static final class LayoutConfig {
        private final float pageGap = AppCore.INSTANCE.getResourceModule().dpToPx(12);

        public final float getPageGap() {
            return pageGap;
        }
    }

    /**
     * The pager the template pages live in, with the card transform.
     */
    private final class PagerFactory extends Lambda<View> implements Function1<ViewGroup, View> {
        PagerFactory() {
            super(1);
        }

        @Override
        public View invoke(ViewGroup parent) {
            ViewPager pager = new ViewPager(ShareUI.this);
            pager.setId(R.id.pageContainer);
            pager.setOffscreenPageLimit(2);
            pager.setPageTransformer(false, new CardPageTransformer(pager));
            return pager;
        }
    }
}
