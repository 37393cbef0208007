/*
 * A pager page with three tabs over a HotTabPagerAdapter. setupPager adds the tab header and sets
 * the tab clicks to move the pager to index 0, 1 or 2. It also registers a listener that sends
 * each page change back into updateTabs, so taps and swipes both refresh the highlight. updateTabs
 * marks one tab's text as selected and shows only that tab's underline.
 */
package com.garnoren.app.android.ui.main.tabs;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import app.view.ViewExtensionsKt;
import app.ui.ids.ViewIds;
import app.page.base.BasePagerPage;

import com.garnoren.app.android.R;

public final class HotTabHeader extends BasePagerPage<HotTabPagerAdapter> {

    @Override
    public HotTabPagerAdapter lifeStateCallback() {
        return new HotTabPagerAdapter(this.getContext());
    }

    @Override
    public void setupPager(ViewPager viewPager) {
        // The header is added before the tab lookups below, which search the root view and use the
        // results without null checks.
        this.addHeader(R.layout.main_page_hot_anchor_header);
        TextView tab1 = (TextView) this.getRootView().findViewById(ViewIds.tab1);
        // Each handler only holds the pager and sends it to a fixed page index: 0, 1 or 2.
        ViewExtensionsKt.setOnViewClick(tab1, new HotTabOneClick(viewPager));
        TextView tab2 = (TextView) this.getRootView().findViewById(ViewIds.tab2);
        ViewExtensionsKt.setOnViewClick(tab2, new HotTabTwoClick(viewPager));
        TextView tab3 = (TextView) this.getRootView().findViewById(ViewIds.tab3);
        ViewExtensionsKt.setOnViewClick(tab3, new HotTabThreeClick(viewPager));
        ViewExtensionsKt.setOnPageChangeListener(viewPager, new HotPageChangeListener(this));
        // Starts with the first tab highlighted, which matches the pager's default first page,
        // index 0.
        this.updateTabs(0);
    }

    public HotTabHeader(Context context) {
        super(context);
    }

    // Gives the page change listener access to the private tab update.
    public static final void selectTab(HotTabHeader header, int n) {
        header.updateTabs(n);
    }

    // Marks the tab at the given position as selected and shows only its underline.
    private final void updateTabs(int n) {
        View hiddenLine;
        // Cases 0 and 1 select their own tab, deselect the other one of the two, and leave the
        // other underline in hiddenLine. The shared code after the switch hides that underline and
        // clears tab 3. Every other index, including negative values or values above 2, goes to
        // the default branch.
        switch (n) {
            case 0: {
                TextView tab1 = (TextView) this.getRootView().findViewById(ViewIds.tab1);
                tab1.setSelected(true);
                View tabLine1 = this.getRootView().findViewById(ViewIds.tabLine1);
                ViewExtensionsKt.show(tabLine1);
                TextView tab2 = (TextView) this.getRootView().findViewById(ViewIds.tab2);
                tab2.setSelected(false);
                hiddenLine = this.getRootView().findViewById(ViewIds.tabLine2);
                break;
            }
            case 1: {
                TextView tab2 = (TextView) this.getRootView().findViewById(ViewIds.tab2);
                tab2.setSelected(true);
                View tabLine2 = this.getRootView().findViewById(ViewIds.tabLine2);
                ViewExtensionsKt.show(tabLine2);
                TextView tab1 = (TextView) this.getRootView().findViewById(ViewIds.tab1);
                tab1.setSelected(false);
                hiddenLine = this.getRootView().findViewById(ViewIds.tabLine1);
                break;
            }
            default: {
                TextView tab3 = (TextView) this.getRootView().findViewById(ViewIds.tab3);
                tab3.setSelected(true);
                View tabLine3 = this.getRootView().findViewById(ViewIds.tabLine3);
                ViewExtensionsKt.show(tabLine3);
                TextView tab1 = (TextView) this.getRootView().findViewById(ViewIds.tab1);
                tab1.setSelected(false);
                View tabLine1 = this.getRootView().findViewById(ViewIds.tabLine1);
                ViewExtensionsKt.hide(tabLine1);
                TextView tab2 = (TextView) this.getRootView().findViewById(ViewIds.tab2);
                tab2.setSelected(false);
                View tabLine2 = this.getRootView().findViewById(ViewIds.tabLine2);
                ViewExtensionsKt.hide(tabLine2);
                // Returns early so the shared tail below, which deselects tab 3 and hides its
                // underline, does not undo this case.
                return;
            }
        }
        // Example: for n = 1, tab2 has been selected, tabLine2 shown and tab1 deselected; this
        // line hides tabLine1, and the next lines clear tab3 and tabLine3.
        ViewExtensionsKt.hide(hiddenLine);
        TextView tab3 = (TextView) this.getRootView().findViewById(ViewIds.tab3);
        tab3.setSelected(false);
        View tabLine3 = this.getRootView().findViewById(ViewIds.tabLine3);
        ViewExtensionsKt.hide(tabLine3);
    }
}
