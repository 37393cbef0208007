/*
 * Opens the search screen for one keyword and walks its three tabs, each a page in pageContainer
 * with its own list. shownList picks the single visible page. items filters a list's adapter items
 * by class, so header, footer or empty rows never count. Each tab's results are awaited, because
 * they load after the tab shows.
 */
package com.garnoren.app.android.ui.details;

import static com.garnoren.app.android.TestKit.*;
import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.bean.AnchorDataBean;
import app.bean.GoodData;
import app.bean.VideoData;
import app.intent.Routes;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.TestKit;
import com.garnoren.app.android.ui.search.SearchUI;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** /search from its route over the backend replacement, alice signed in: one list per tab (videos, anchors, goods). */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public final TestKit kit = new TestKit();

    @Before
    public void signIn() {
        TestKit.signIn();
    }

    /** The list of the tab on show (the one visible page in the page container). */
    private static RecyclerView shownList(SearchUI screen) {
        ViewGroup pages = screen.findViewById(ViewIds.pageContainer);
        View shown = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getVisibility() == View.VISIBLE) {
                // Fails if a second page is visible, so a stale tab cannot be picked by mistake.
                assertNull("two tabs on show", shown);
                shown = pages.getChildAt(i);
            }
        }
        return list(shown);
    }

    private static <T> List<T> items(RecyclerView list, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (int i = 0; i < adapter(list).getItemCount(); i++) {
            if (type.isInstance(item(list, i))) found.add(type.cast(item(list, i)));
        }
        return found;
    }

    @Test
    public void aKeywordFindsGoodsVideosAndAnchorsOnTheirTabs() {
        // 收纳, goods first (enterIdx 2), through the route the app builds
        SearchUI screen = TestKit.open(Routes.INSTANCE.searchPage("收纳", 2));
        assertEquals("收纳", ((TextView) screen.findViewById(ViewIds.titleTxt)).getText().toString());
        // Entry index 2 opens with tab3, the goods tab, selected.
        assertTrue(screen.findViewById(ViewIds.tab3).isSelected());
        RecyclerView goods = shownList(screen);
        await(goods, () -> !items(goods, GoodData.class).isEmpty());
        assertEquals("p3011", items(goods, GoodData.class).get(0).getProductId());
        // Exactly one good matches the keyword.
        assertEquals(1, items(goods, GoodData.class).size());

        // Switching tabs changes the visible page, so the list is looked up again after each
        // switch.
        screen.findViewById(ViewIds.tab1).performClick();
        assertTrue(screen.findViewById(ViewIds.tab1).isSelected());
        RecyclerView videos = shownList(screen);
        await(videos, () -> items(videos, VideoData.class).size() == 4);
        assertEquals("小户型收纳改造", items(videos, VideoData.class).get(0).getDesc());

        screen.findViewById(ViewIds.tab2).performClick();
        RecyclerView anchors = shownList(screen);
        await(anchors, () -> !items(anchors, AnchorDataBean.class).isEmpty());
        assertEquals("收纳达人阿杰", items(anchors, AnchorDataBean.class).get(0).getNickname());
        // The first anchor row must be visible before it is clicked.
        assertEquals(View.VISIBLE, shown(anchors, 0).getVisibility());
        // a row opens the anchor's detail
        shown(anchors, 0).performClick();
        // The anchorDetail link that opens carries the clicked anchor's uid.
        assertEquals(items(anchors, AnchorDataBean.class).get(0).getUid(), started("anchorDetail").getData().getQueryParameter("anchorId"));
    }
}
