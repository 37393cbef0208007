/*
 * Supplies the five pages of the main pager, building each page view on demand from its position.
 */
package com.garnoren.app.android.ui.main;

import android.content.Context;

import app.library.ui.BaseView2;
import app.library.ui.PageAdapter;

import com.garnoren.app.android.ui.main.pages.good.MaskPanel;
import com.garnoren.app.android.ui.main.tabs.HotTabHeader;
import com.garnoren.app.android.ui.main.anchors.HotAnchorHeader;
import com.garnoren.app.android.ui.main.auth.DouPlusPage;
import com.garnoren.app.android.ui.main.me.wallet.CollectionView;

public final class MainPagerAdapter extends PageAdapter {
  public MainPagerAdapter(Context context) {
    super(context);
  }

  @Override
  public int getCount() {
    // Must stay in step with the five branches in createPage.
    return 5;
  }

  @Override
  public BaseView2<?> createPage(int position) {
    // Position 0 gives HotAnchorHeader, 1 HotTabHeader, 2 MaskPanel and 3 DouPlusPage; 4, and any
    // other value, falls through to CollectionView.
    return position != 0
            ? position != 1
            ? position != 2 ? position != 3 ? new CollectionView(getContext()) : new DouPlusPage(getContext()) : new MaskPanel(getContext())
            : new HotTabHeader(getContext())
            : new HotAnchorHeader(getContext());
  }
}
