/*
 * Pager adapter for share templates: the page count is the list size, and every page is a new
 * ShareItemHolder built on the adapter's context.
 */
package com.garnoren.app.android.ui.share;

import android.content.Context;

import app.bean.SharePicBean;
import app.library.ui.BaseView2;
import app.library.ui.PageAdapter;

import java.util.List;

public final class SharePagerAdapter extends PageAdapter {
    /**
     * Stored as given, so later changes to the caller's list change the count.
     */
    private final List<SharePicBean> pictures;

    @Override
    public int getCount() {
        return this.pictures.size();
    }

    public SharePagerAdapter(List<SharePicBean> sharePicBean, Context context) {
        super(context);
        this.pictures = sharePicBean;
    }

    @Override
    public BaseView2<?> createPage(int position) {
        return new ShareItemHolder(getContext());
    }
}
