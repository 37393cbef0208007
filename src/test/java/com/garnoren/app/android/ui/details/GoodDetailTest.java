/*
 * Tests the good detail screen, whose list is addressed by position: 0 is the header, 1 the range
 * chooser, 2 the sales chart and 8 the good-view chart. The related videos start at the first
 * VideoData position. @Before signs in, opens the link and waits until the header bean is at 0
 * with its row view present.
 */
package com.garnoren.app.android.ui.details;

import static com.garnoren.app.android.TestKit.*;
import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.request.MonitoringGoodsRequest;
import app.bean.AwemeTrend;
import app.bean.GoodData;
import app.bean.GoodDetailBean;
import app.bean.ListBean;
import app.bean.VideoData;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.TestKit;
import com.garnoren.app.android.ui.gooddetail.GoodDetailUI;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** /goodDetail from its deep link over the backend replacement, alice signed in (p3002: not monitored by her). */
@RunWith(RobolectricTestRunner.class)
public class GoodDetailTest {
    @Rule
    public final TestKit kit = new TestKit();
    private GoodDetailUI screen;
    private RecyclerView list;

    @Before
    public void open() {
        TestKit.signIn();
        screen = TestKit.open("dyzs://api/transfer/goodDetail?goodId=p3002");
        list = list(screen);
        await(list, () -> find(list, GoodDetailBean.class) == 0 && row(list, 0) != null);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheGoodsRows() {
        View header = row(list, 0);
        assertEquals("云南小粒咖啡豆 250g", text(header, ViewIds.titleTxt));
        assertEquals("199.00", text(header, ViewIds.priceTxt));
        assertEquals("爆款", text(header, ViewIds.tipTxt1));
        assertEquals("美食", text(header, ViewIds.goodTypeTxt));
        assertEquals("立减3元", text(header, ViewIds.couponTxt));
        assertEquals("监控", text(header, ViewIds.monitorBtn));
    }

    @Test
    public void drawsTheSalesTrendAndSwitchesItsRange() {
        await(list, () -> item(list, 2) instanceof AwemeTrend);
        // The default range draws 24 points; the third range option sets type 2, and the chart
        // then draws 30.
        assertEquals(24, drawnPoints(shown(list, 2)));
        ((ViewGroup) row(list, 1).findViewById(ViewIds.typeContainer)).getChildAt(2).performClick();
        await(list, () -> item(list, 2) instanceof AwemeTrend && ((AwemeTrend) item(list, 2)).getType() == 2);
        assertEquals(30, drawnPoints(shown(list, 2)));
    }

    @Test
    public void listsTheRelatedVideosAndOpensOne() {
        // The first video position is looked up rather than fixed, and the first two videos are
        // checked in order.
        await(list, () -> find(list, VideoData.class) > 0);
        int first = find(list, VideoData.class);
        assertEquals("7301000000000000107", ((VideoData) item(list, first)).getAwemeId());
        assertEquals("7301000000000000135", ((VideoData) item(list, first + 1)).getAwemeId());
        shown(list, first).performClick();
        assertEquals("7301000000000000107", started("videoDetail").getData().getQueryParameter("videoId"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void monitorsTheGood() {
        // the good-view chart stays a placeholder until the good is monitored
        await(list, () -> adapter(list).getItemCount() > 9);
        assertFalse(item(list, 8) instanceof AwemeTrend);
        row(list, 0).findViewById(ViewIds.monitorBtn).performClick();
        confirm("", null);
        await(list, () -> "取消监控".equals(text(row(list, 0), ViewIds.monitorBtn)));
        // Reading the monitored goods from the backend shows the change was saved.
        ListBean<GoodData> monitored = (ListBean<GoodData>) ok(new MonitoringGoodsRequest(0, new HashMap<>()));
        assertEquals("p3002", monitored.getList().get(0).getProductId());
        // Once the good is monitored, the placeholder at 8 gives way to a chart of 24 points.
        await(list, () -> item(list, 8) instanceof AwemeTrend);
        assertEquals(24, drawnPoints(shown(list, 8)));
    }
}
