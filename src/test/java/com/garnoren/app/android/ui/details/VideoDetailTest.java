/*
 * Drives the video detail screen opened from its deep link with a signed-in user, and checks what
 * it shows and does against the backend. The @Before step signs in, opens the screen, keeps its
 * RecyclerView in list, and holds every test until the VideoDetail item sits at position 0 with
 * its row bound, so each test can read row 0 at once. Row 0 is the video header, row 1 holds the
 * time-range tabs and row 2 the trend chart. After each click the tests wait on the list before
 * asserting, because the new data arrives later. Some tests also query the backend directly
 * through ok(...) to check that a click changed what the server stores.
 */
package com.garnoren.app.android.ui.details;

import static com.garnoren.app.android.TestKit.*;
import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.request.AwemeDetailRequest;
import app.api.request.LastCountRequest;
import app.bean.AwemeTrend;
import app.bean.CheckCountBean;
import app.bean.VideoDetail;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.TestKit;
import com.garnoren.app.android.ui.addmonitor.AddMonitorTiktokVideoUI;
import com.garnoren.app.android.ui.videodetail.VideoDetailUI;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** /videoDetail from its deep link over the backend replacement, alice signed in. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {
    /**
     * Video id used in the deep link, in the backend queries and in the expected share link; the
     * asserted title, counts and product all belong to this id.
     */
    private static final String VIDEO = "7301000000000000107";
    @Rule
    public final TestKit kit = new TestKit();
    private VideoDetailUI screen;
    private RecyclerView list;

    @Before
    public void open() {
        TestKit.signIn();
        screen = TestKit.open("dyzs://api/transfer/videoDetail?videoId=" + VIDEO);
        list = list(screen);
        // Both conditions are needed: find must report the VideoDetail item at index 0, and
        // row(list, 0) must be non-null so the item is also bound; text() relies on that row
        // existing.
        await(list, () -> find(list, VideoDetail.class) == 0 && row(list, 0) != null);
    }

    /**
     * Casts without a check, so the id must name a TextView inside the row at position; if row
     * returns null, the findViewById call throws NullPointerException.
     */
    private String text(int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheVideo() {
        assertEquals("三分钟学会懒人早餐", text(0, ViewIds.titleTxt));
        // The like count is shown together with its 点赞: prefix in one string.
        assertEquals("点赞:158985", text(0, ViewIds.aweCountTxt));
        assertEquals("小厨阿满", text(0, ViewIds.nicknameTxt));
        assertEquals("云南小粒咖啡豆 250g", text(0, ViewIds.goodTitleTxt));
    }

    @Test
    public void switchingTheTimeRangeLoadsAndDrawsThatTrend() {
        // The trend item must first appear at position 2; its initial type is 0 and it draws 24
        // points.
        await(list, () -> find(list, AwemeTrend.class) == 2);
        assertEquals(0, ((AwemeTrend) item(list, 2)).getType());
        assertEquals(24, drawnPoints(shown(list, 2)));
        assertTrue(valueLabelsFallDownTheAxis(shown(list, 2)));

        // Tab index 1 reads 7日; clicking it must replace item 2 with a type 1 trend whose seven
        // diagram beans are all drawn, and must mark that tab selected.
        ViewGroup tabs = row(list, 1).findViewById(ViewIds.typeContainer);
        assertEquals("7日", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        // The instanceof check guards the cast while item 2 is being replaced.
        await(list, () -> item(list, 2) instanceof AwemeTrend && ((AwemeTrend) item(list, 2)).getType() == 1);
        assertEquals(7, ((AwemeTrend) item(list, 2)).getDiagramBeans().length);
        assertEquals(7, drawnPoints(shown(list, 2)));
        // The container is looked up again from row 1 so the assertion reads the row that is bound
        // now.
        assertTrue(((ViewGroup) row(list, 1).findViewById(ViewIds.typeContainer)).getChildAt(1).isSelected());

        ((ViewGroup) row(list, 1).findViewById(ViewIds.typeContainer)).getChildAt(2).performClick();
        // Tab 2 gives type 2 with 30 points and tab 3 gives type 3 with 24, so the child order of
        // the tabs follows the type numbers.
        await(list, () -> item(list, 2) instanceof AwemeTrend && ((AwemeTrend) item(list, 2)).getType() == 2);
        assertEquals(30, drawnPoints(shown(list, 2)));

        // today: the hours so far, placed on the day's 24 hourly slots
        ((ViewGroup) row(list, 1).findViewById(ViewIds.typeContainer)).getChildAt(3).performClick();
        await(list, () -> item(list, 2) instanceof AwemeTrend && ((AwemeTrend) item(list, 2)).getType() == 3);
        assertEquals(24, drawnPoints(shown(list, 2)));
    }

    @Test
    public void favouriteIsSavedOnTheBackend() {
        // alice follows this video: unfollow, then follow again, each through its confirm dialog
        for (boolean favourite : new boolean[]{false, true}) {
            row(list, 0).findViewById(ViewIds.subscribeBtn).performClick();
            confirm("", null);
            // label is effectively final, so the await lambda can capture it.
            String label = favourite ? "取消关注" : "关注";
            await(list, () -> label.equals(text(0, ViewIds.subscribeBtn)));
            assertEquals(favourite, ((VideoDetail) ok(new AwemeDetailRequest(VIDEO))).getVideoData().getSubscribe());
        }
    }

    @Test
    public void checkingTheDataUsesOneQueryAndShowsTheRealtimeCounts() {
        // Read before the click, so the test can show that the check used exactly one query.
        int queriesLeft = ((CheckCountBean) ok(new LastCountRequest())).getLastCount();
        row(list, 0).findViewById(ViewIds.checkBtn).performClick();
        confirm("", null);
        await(list, () -> row(list, 0).findViewById(ViewIds.playCountTxt).getVisibility() == View.VISIBLE);
        // Drops the 播放: prefix and parses the rest as a long; the realtime play count must exceed
        // 2880052.
        assertTrue(Long.parseLong(text(0, ViewIds.playCountTxt).substring("播放:".length())) > 2880052L);
        assertEquals(queriesLeft - 1, ((CheckCountBean) ok(new LastCountRequest())).getLastCount());
    }

    @Test
    public void theProductOpensItsDetailPageAndTheAuthorBlockTheAddMonitorForm() {
        row(list, 0).findViewById(ViewIds.goodContainer).performClick();
        // The product block starts the h5 screen with a url parameter that ends in the goods page
        // for p3002.
        assertTrue(started("h5").getData().getQueryParameter("url").endsWith("/page/goods?id=p3002"));

        row(list, 0).findViewById(ViewIds.anchorContainer).performClick();
        // The author block starts addMonitorVideo, and the form opened from that intent is
        // prefilled with the share link of VIDEO.
        AddMonitorTiktokVideoUI form = TestKit.open(started("addMonitorVideo"));
        assertTrue(((TextView) form.findViewById(ViewIds.videoUrlTxt)).getText().toString().endsWith("/share/video/" + VIDEO));
    }
}
