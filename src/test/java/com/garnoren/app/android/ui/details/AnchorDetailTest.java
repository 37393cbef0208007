/*
 * Tests the anchor detail screen, whose list is addressed by position: 0 is the header, 1 holds
 * the series tabs, 2 the range chooser, 3 the trend chart, and the videos start at 5. @Before
 * signs in, opens the link and waits until the header bean sits at position 0 and its row view
 * exists. TestKit's helpers then read items and row views by those positions.
 */
package com.garnoren.app.android.ui.details;

import static com.garnoren.app.android.TestKit.*;
import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.request.FavoriteUserRequest;
import app.bean.AnchorDataBean;
import app.bean.AnchorDetailBean;
import app.bean.AwemeTrend;
import app.bean.ListBean;
import app.bean.VideoData;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.TestKit;
import com.garnoren.app.android.ui.anchordetail.AnchorDetailUI;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** /anchorDetail from its deep link over the backend replacement, alice signed in (u1003: not followed by her). */
@RunWith(RobolectricTestRunner.class)
public class AnchorDetailTest {
    @Rule
    public final TestKit kit = new TestKit();
    private AnchorDetailUI screen;
    private RecyclerView list;

    @Before
    public void open() {
        TestKit.signIn();
        screen = TestKit.open("dyzs://api/transfer/anchorDetail?anchorId=u1003");
        list = list(screen);
        // find gives the first position holding an item of the class, so 0 means the header has
        // loaded.
        await(list, () -> find(list, AnchorDetailBean.class) == 0 && row(list, 0) != null);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private AwemeTrend trend() {
        // Null until the chart item occupies position 3, so the awaits can poll for it.
        return item(list, 3) instanceof AwemeTrend ? (AwemeTrend) item(list, 3) : null;
    }

    @Test
    public void showsTheAnchor() {
        View header = row(list, 0);
        assertEquals("木木的家", text(header, ViewIds.nameTxt));
        assertEquals("家居", text(header, ViewIds.typeTxt));
        assertEquals("1265112 粉丝", text(header, ViewIds.fansCountTxt));
        assertEquals("关注", text(header, ViewIds.subscribeBtn));
    }

    @Test
    public void showsTheTrendsBySeriesAndRange() {
        // fans first, yesterday by the hour
        await(list, () -> trend() != null);
        assertEquals(Integer.valueOf(2), trend().getTrendType());
        assertEquals(24, drawnPoints(shown(list, 3)));

        // The second tab switches the series, and the wait is for a reloaded trend with trendType
        // 0.
        row(list, 1).findViewById(ViewIds.tab2).performClick();
        await(list, () -> trend() != null && trend().getTrendType() == 0);
        assertTrue(row(list, 1).findViewById(ViewIds.tab2).isSelected());

        ((ViewGroup) row(list, 2).findViewById(ViewIds.typeContainer)).getChildAt(1).performClick();
        await(list, () -> trend() != null && trend().getType() == 1);
        assertEquals(Integer.valueOf(0), trend().getTrendType());
        assertEquals(7, drawnPoints(shown(list, 3)));
    }

    @Test
    public void listsItsVideosAndOpensOne() {
        // Videos begin right after the fixed rows, at position 5.
        await(list, () -> find(list, VideoData.class) == 5);
        assertEquals("7301000000000000205", ((VideoData) item(list, 5)).getAwemeId());
        assertEquals("7301000000000000240", ((VideoData) item(list, 6)).getAwemeId());
        shown(list, 6).performClick();
        assertEquals("7301000000000000240", started("videoDetail").getData().getQueryParameter("videoId"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void followsTheAnchor() {
        row(list, 0).findViewById(ViewIds.subscribeBtn).performClick();
        // Following goes through a confirmation dialog, which confirm answers.
        confirm("", null);
        await(list, () -> "取消关注".equals(text(row(list, 0), ViewIds.subscribeBtn)));
        // Reading the followed list from the backend shows the change was saved, not just redrawn.
        ListBean<AnchorDataBean> followed = (ListBean<AnchorDataBean>) ok(new FavoriteUserRequest(0, new HashMap<>()));
        assertEquals("u1003", followed.getList().get(0).getUid());
    }
}
