/*
 * Opens on a keyword from the route and shows three search lists, for videos, anchors and goods,
 * each in its own slot stacked in one container. checkUIData reads keyword and enterIdx. initView
 * builds the lists in tab order, gives each the keyword, a StatusPage and a slot, and wires the
 * tabs; select then shows one slot and marks its tab. All three lists are built at once, and
 * switching tabs changes only which slot is visible.
 */
package com.garnoren.app.android.ui.search;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garnoren.app.android.R;

import app.android.status.page.ListPresenter;
import app.android.status.page.StatusPage;
import app.goods.list.GoodsListPresenter;
import app.library.ui.BasePresenter2;
import app.library.ui.IntentArgs;
import app.monitor.base.MonitorListPresenter;
import app.page.host.VideoSearchList;
import app.ui.ids.ViewIds;
import app.ui.page.BaseActivity;

/**
 * The /search page: the keyword the route carries, searched as videos, anchors and goods, one list
 * per tab. enterIdx (0 videos, 1 anchors, 2 goods) picks the tab shown first.
 */
public final class SearchUI extends BaseActivity<BasePresenter2<?>> {
    private String keyword;
    private int enterIdx;
    private final View[] slots = new View[3];
    private final View[] tabs = new View[3];

    /**
     * Needs the keyword; the route has already encoded it and the Uri decodes it again.
     */
    @Override
    public boolean checkUIData(IntentArgs mixDataBundle) {
        Uri uri = this.getUri();
        if (uri == null || uri.getQueryParameter("keyword") == null) {
            return false;
        }
        this.keyword = uri.getQueryParameter("keyword");
        String idx = uri.getQueryParameter("enterIdx");
        // A missing enterIdx opens on the videos tab (0).
        this.enterIdx = idx == null ? 0 : Integer.parseInt(idx);
        return super.checkUIData(mixDataBundle);
    }

    @Override
    public BasePresenter2<?> initPresenter() {
        return BasePresenter2.Companion.getEmpty();
    }

    @Override
    public void initView() {
        setContentView(R.layout.search_ui);
        ((TextView) findViewById(ViewIds.titleTxt)).setText(this.keyword);
        findViewById(ViewIds.backBtn).setOnClickListener(v -> goBack());
        // The tabs must be found before the loop, which sets their click listeners by index.
        this.tabs[0] = findViewById(ViewIds.tab1);
        this.tabs[1] = findViewById(ViewIds.tab2);
        this.tabs[2] = findViewById(ViewIds.tab3);

        // This order must match the tabs and enterIdx: 0 videos, 1 anchors, 2 goods.
        ListPresenter[] lists = new ListPresenter[]{
                new VideoSearchList(this), new MonitorListPresenter(this), new GoodsListPresenter(this)};
        FrameLayout container = (FrameLayout) findViewById(ViewIds.pageContainer);
        for (int i = 0; i < lists.length; i++) {
            // The keyword is set before the list has a page, so its first load searches it.
            lists[i].update("keyword", this.keyword);
            FrameLayout slot = new FrameLayout(this);
            container.addView(slot, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            StatusPage page = new StatusPage(this, lists[i]);
            page.initView(slot, i);
            // Each page's life state is added to the activity's, whether or not its tab is shown.
            addLifeState(page.getLifeState());
            page.attachTo(slot);
            this.slots[i] = slot;
            final int index = i;
            this.tabs[i].setOnClickListener(v -> select(index));
        }
        // Called after every slot exists, since select walks all of them. Example: enterIdx 1
        // shows slot 1, selects tabs[1] and hides the other two.
        select(this.enterIdx);
    }

    private void select(int index) {
        for (int i = 0; i < this.slots.length; i++) {
            this.slots[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
            this.tabs[i].setSelected(i == index);
        }
    }
}
