package com.garnoren.app.android.ui.details;

import static com.garnoren.app.android.ui.details.ScreenKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import com.garnoren.app.android.ui.addmonitor.AddMonitorTiktokVideoUI;
import com.garnoren.app.android.ui.videodetail.VideoDetailUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** /videoDetail from its deep link over the backend replacement, alice signed in. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {
    private static final String VIDEO = "7301000000000000107";
    private DetailsTestKit kit;
    private VideoDetailUI screen;
    private RecyclerView list;

    @Before
    public void open() throws Exception {
        kit = DetailsTestKit.aliceSignedIn();
        screen = ScreenKit.open(VideoDetailUI.class, "dyzs://api/transfer/videoDetail?videoId=" + VIDEO);
        list = list(screen);
        assertTrue("the video did not load", await(list, () -> find(list, VideoDetail.class) == 0 && row(list, 0) != null));
    }

    @After
    public void close() {
        kit.stop();
    }

    private String text(int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheVideo() {
        assertEquals("三分钟学会懒人早餐", text(0, ViewIds.titleTxt));
        assertEquals("点赞:158985", text(0, ViewIds.aweCountTxt));
        assertEquals("小厨阿满", text(0, ViewIds.nicknameTxt));
        assertEquals("云南小粒咖啡豆 250g", text(0, ViewIds.goodTitleTxt));
    }

    @Test
    public void switchingTheTimeRangeLoadsAndDrawsThatTrend() {
        assertTrue(await(list, () -> find(list, AwemeTrend.class) == 2));
        assertEquals(0, ((AwemeTrend) item(list, 2)).getType());
        assertEquals(24, Charts.drawnPoints(shown(list, 2)));

        ViewGroup tabs = row(list, 1).findViewById(ViewIds.typeContainer);
        assertEquals("7日", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        assertTrue(await(list, () -> item(list, 2) instanceof AwemeTrend && ((AwemeTrend) item(list, 2)).getType() == 1));
        assertEquals(7, ((AwemeTrend) item(list, 2)).getDiagramBeans().length);
        assertEquals(7, Charts.drawnPoints(shown(list, 2)));
        assertTrue(((ViewGroup) row(list, 1).findViewById(ViewIds.typeContainer)).getChildAt(1).isSelected());

        ((ViewGroup) row(list, 1).findViewById(ViewIds.typeContainer)).getChildAt(2).performClick();
        assertTrue(await(list, () -> item(list, 2) instanceof AwemeTrend && ((AwemeTrend) item(list, 2)).getType() == 2));
        assertEquals(30, Charts.drawnPoints(shown(list, 2)));

        // today: the hours so far, placed on the day's 24 hourly slots
        ((ViewGroup) row(list, 1).findViewById(ViewIds.typeContainer)).getChildAt(3).performClick();
        assertTrue(await(list, () -> item(list, 2) instanceof AwemeTrend && ((AwemeTrend) item(list, 2)).getType() == 3));
        assertEquals(24, Charts.drawnPoints(shown(list, 2)));
    }

    @Test
    public void favouriteIsSavedOnTheBackend() throws Exception {
        // alice follows this video: unfollow, then follow again, each through its confirm dialog
        for (boolean favourite : new boolean[]{false, true}) {
            row(list, 0).findViewById(ViewIds.subscribeBtn).performClick();
            assertTrue("no confirm dialog", await(list, () -> shownDialog() != null));
            DetailsTestKit.confirmDialog();
            String label = favourite ? "取消关注" : "关注";
            assertTrue(await(list, () -> label.equals(text(0, ViewIds.subscribeBtn))));
            VideoDetail stored = (VideoDetail) DetailsTestKit.send(new AwemeDetailRequest(VIDEO))[1];
            assertEquals(favourite, stored.getVideoData().getSubscribe());
        }
    }

    @Test
    public void checkingTheDataUsesOneQueryAndShowsTheRealtimeCounts() throws Exception {
        int queriesLeft = ((CheckCountBean) DetailsTestKit.send(new LastCountRequest())[1]).getLastCount();
        row(list, 0).findViewById(ViewIds.checkBtn).performClick();
        assertTrue("no confirm dialog", await(list, () -> shownDialog() != null));
        DetailsTestKit.confirmDialog();
        assertTrue(await(list, () -> row(list, 0).findViewById(ViewIds.playCountTxt).getVisibility() == View.VISIBLE));
        assertTrue(Long.parseLong(text(0, ViewIds.playCountTxt).substring("播放:".length())) > 2880052L);
        assertEquals(queriesLeft - 1, ((CheckCountBean) DetailsTestKit.send(new LastCountRequest())[1]).getLastCount());
    }

    @Test
    public void theProductOpensItsDetailPageAndTheAuthorBlockTheAddMonitorForm() {
        row(list, 0).findViewById(ViewIds.goodContainer).performClick();
        settle(list);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("/transfer/h5", started.getData().getPath());
        assertTrue(started.getData().getQueryParameter("url").endsWith("/page/goods?id=p3002"));

        row(list, 0).findViewById(ViewIds.anchorContainer).performClick();
        settle(list);
        started = shadowOf(screen).getNextStartedActivity();
        AddMonitorTiktokVideoUI form = Robolectric.buildActivity(AddMonitorTiktokVideoUI.class, started).setup().get();
        assertTrue(((TextView) form.findViewById(ViewIds.videoUrlTxt)).getText().toString().endsWith("/share/video/" + VIDEO));
    }
}
