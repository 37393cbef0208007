package com.garnoren.app.android.ui.details;

import static com.garnoren.app.android.ui.details.ScreenKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.bean.AnchorDataBean;
import app.bean.GoodData;
import app.bean.VideoData;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.ui.search.SearchUI;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** /search from its deep link over the backend replacement, alice signed in: one list per tab (videos, anchors, goods). */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private DetailsTestKit kit;

    @Before
    public void signIn() throws Exception {
        kit = DetailsTestKit.aliceSignedIn();
    }

    @After
    public void close() {
        kit.stop();
    }

    /** The list of the tab on show (the one visible page in the page container). */
    private static RecyclerView shownList(SearchUI screen) {
        ViewGroup pages = screen.findViewById(ViewIds.pageContainer);
        View shown = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getVisibility() == View.VISIBLE) {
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

    /** Whether a shown text of the page on show reads the text. */
    private static boolean showsText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void aKeywordFindsGoodsVideosAndAnchorsOnTheirTabs() {
        // 收纳, goods first (enterIdx 2)
        SearchUI screen = ScreenKit.open(SearchUI.class, "dyzs://api/transfer/search?keyword=%E6%94%B6%E7%BA%B3&enterIdx=2");
        assertEquals("收纳", ((TextView) screen.findViewById(ViewIds.titleTxt)).getText().toString());
        assertTrue(screen.findViewById(ViewIds.tab3).isSelected());
        RecyclerView goods = shownList(screen);
        assertTrue(await(goods, () -> !items(goods, GoodData.class).isEmpty()));
        assertEquals("p3011", items(goods, GoodData.class).get(0).getProductId());
        assertEquals(1, items(goods, GoodData.class).size());

        screen.findViewById(ViewIds.tab1).performClick();
        assertTrue(screen.findViewById(ViewIds.tab1).isSelected());
        RecyclerView videos = shownList(screen);
        assertTrue(await(videos, () -> items(videos, VideoData.class).size() == 4));
        assertEquals("小户型收纳改造", items(videos, VideoData.class).get(0).getDesc());

        screen.findViewById(ViewIds.tab2).performClick();
        RecyclerView anchors = shownList(screen);
        assertTrue(await(anchors, () -> !items(anchors, AnchorDataBean.class).isEmpty()));
        assertEquals("收纳达人阿杰", items(anchors, AnchorDataBean.class).get(0).getNickname());
        assertEquals(View.VISIBLE, shown(anchors, 0).getVisibility());
        // a row opens the anchor's detail
        shown(anchors, 0).performClick();
        settle(anchors);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("/transfer/anchorDetail", started.getData().getPath());
        assertEquals(items(anchors, AnchorDataBean.class).get(0).getUid(), started.getData().getQueryParameter("anchorId"));
    }

    @Test
    public void aKeywordWithNoResultsShowsTheEmptyState() {
        SearchUI screen = ScreenKit.open(SearchUI.class, "dyzs://api/transfer/search?keyword=zzz");
        assertTrue(screen.findViewById(ViewIds.tab1).isSelected());
        for (int tab : new int[]{ViewIds.tab1, ViewIds.tab2, ViewIds.tab3}) {
            screen.findViewById(tab).performClick();
            RecyclerView list = shownList(screen);
            View page = (View) list.getParent().getParent().getParent();
            assertTrue(await(list, () -> showsText(page, "暂无数据")));
            assertTrue(items(list, VideoData.class).isEmpty() && items(list, GoodData.class).isEmpty()
                    && items(list, AnchorDataBean.class).isEmpty());
        }
    }
}
