/*
 * Pager adapter with three pages, each a RankPageView that differs only in the string it receives.
 * Index 0 gets category, index 1 gets fans and index 2 gets enterprise.
 */
package com.garnoren.app.android.ui.main.tabs;

import android.content.Context;

import app.library.ui.BaseView2;
import app.library.ui.PageAdapter;

import com.garnoren.app.android.ui.main.rank.RankPageView;

public final class HotTabPagerAdapter extends PageAdapter {

    @Override
    public BaseView2<?> createPage(int n) {
        switch(n){
            case 1:
                return new RankPageView(getContext(), "fans");
            case 2:
                return new RankPageView(getContext(), "enterprise");
            case 0:
                return new RankPageView(getContext(), "category");
            // Any index other than 1 or 2 gets the category page, the same as index 0.
            default:
                return  new RankPageView(getContext(),"category");
        }

    }

    @Override
    public int getCount() {
        // Must agree with the header's three tabs, whose click handlers target pages 0 to 2.
        return 3;
    }

    public HotTabPagerAdapter(Context context) {
        super(context);
    }
}
