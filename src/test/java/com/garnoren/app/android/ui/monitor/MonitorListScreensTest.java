/*
 * Tests the monitoring list screens, each opened from its deep link with a signed-in user: shop
 * accounts, platform accounts, shop and video orders, and monitored videos. The helpers shows,
 * gone and delete work on any such Activity. They lay out its RecyclerView before searching the
 * window's text, and delete clicks a row's delete button, accepts the confirm dialog and waits
 * until the row is gone. Tests then check the toast and, through ok(...) requests, the lists the
 * backend returns.
 */
package com.garnoren.app.android.ui.monitor;

import static com.garnoren.app.android.TestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.api.request.AliUserListRequest;
import app.api.request.GetVideoRequest;
import app.api.request.StartVideoRequest;
import app.bean.AliOrderBean;
import app.bean.ListBean;
import app.config.AppCore;
import app.ui.ids.ViewIds;

import com.alibaba.fastjson.JSON;
import com.garnoren.app.android.TestKit;
import com.garnoren.app.android.environment.integration.MonitorModule;
import com.garnoren.app.android.ui.aliauth.AliAuthUI;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The monitoring list screens, each opened from its deep link over the backend replacement
 * (signed in as alice: shop tb2001 "阿满的小店", platform account u1001, monitored video
 * 7301000000000000107).
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorListScreensTest {
    /**
     * Monitored video id, used by the order screen link and by the start request.
     */
    private static final String VIDEO = "7301000000000000107";
    @Rule
    public final TestKit kit = new TestKit();

    @Before
    public void signIn() {
        TestKit.signIn();
    }

    /** Whether the page shows the text, its list laid out as a frame would. */
    private static boolean shows(Activity page, String text) {
        RecyclerView list = list(page);
        // A page without a list skips the layout step; otherwise lay(list) must return true before
        // the window's text is searched.
        return (list == null || lay(list)) && find(page.getWindow().getDecorView(), text) != null;
    }

    /**
     * The row is gone, or it was the last one: then the page shows its empty state (the status
     * page keeps the last row in its adapter, under the empty view).
     */
    private static boolean gone(Activity page, String text) {
        return !shows(page, text) || shows(page, "暂无数据");
    }

    /** Deletes the row that shows the text, through its confirm dialog. */
    private static void delete(Activity page, String text) {
        // Waits for the row first, so delete can be called right after a page opens.
        await(() -> shows(page, text));
        rowOf(find(page.getWindow().getDecorView(), text)).findViewById(ViewIds.delBtn).performClick();
        confirm("", null);
        // Waiting on gone rather than on !shows also accepts the empty state when the deleted row
        // was the last one.
        await(() -> gone(page, text));
    }

    @Test
    public void shopAccountsAreListedDeletedAndAdded() throws Exception {
        Activity list = open("dyzs://api/transfer/aliUser");
        delete(list, "阿满的小店");
        assertEquals("联盟账号已删除", ShadowToast.getTextOfLatestToast());
        // With the only shop deleted, the backend's first page of shop accounts must be empty.
        assertTrue(((ListBean<?>) ok(new AliUserListRequest(0))).getList().isEmpty());

        // Add: quota left (level 1: 3 shops), so the authorisation page opens.
        list.findViewById(ViewIds.addBtn).performClick();
        // open takes the intent that the add button started and opens AliAuthUI from it.
        AliAuthUI auth = open(started("aliAuth"));
        WebView webView = auth.findViewById(ViewIds.webView);
        // The URL is only available once the page has loaded, and the state parameter is read from
        // it.
        await(() -> webView.getUrl() != null);
        // The user picks a shop on the page: its confirm page answers with the script calling
        // tzInterface.authSuccess(json), which the bridge hands to the screen.
        Matcher state = Pattern.compile("state=([^&]+)").matcher(webView.getUrl());
        assertTrue(state.find());
        String html;
        // Fetches the confirm page straight from kit.host with the same state and shop tb2002, as
        // the web page would.
        try (InputStream in = new URL(kit.host + "/aliAuth/confirm?state=" + state.group(1) + "&shop=tb2002").openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Captures the quoted JSON string argument; fastjson parses it into the Java string, which
        // is handed to the screen just as the bridge would hand it.
        Matcher call = Pattern.compile("tzInterface\\.authSuccess\\((\".*\")\\);").matcher(html);
        assertTrue(html, call.find());
        auth.authSuccess(JSON.parseObject(call.group(1), String.class));
        // The shop list screen must then show the new shop.
        await(() -> shows(list, "木木家居优选"));
    }

    @Test
    public void platformAccountsComeFromTheDatabaseAreAddedAndDeleted() {
        saveLocalAccount();
        Activity page = open("dyzs://api/transfer/monitorAccount");
        await(() -> shows(page, "小厨阿满"));
        page.findViewById(ViewIds.addBtn).performClick();
        started("tiktokAuth");
        // Signed in there: the new account is saved and shows in the list.
        await(tiktokSignIn("sessionid=tk-u1006")::isFinishing);
        await(() -> shows(page, "深夜食堂小七"));

        delete(page, "小厨阿满");
        assertEquals("抖音账号已删除", ShadowToast.getTextOfLatestToast());
        // Deleting removes local account u1001, while the newly added account stays listed.
        assertNull(localAccount("u1001"));
        assertTrue(shows(page, "深夜食堂小七"));
    }

    @Test
    public void shopOrdersShowTheShopAndItsOrders() {
        Activity page = open("dyzs://api/transfer/monitorAliOrder?uid=tb2001&timeType=4");
        // Any index of 0 or above satisfies the order check.
        await(() -> shows(page, "阿满的小店") && find(list(page), AliOrderBean.class) >= 0);
    }

    @Test
    public void videoOrdersShowTheVideoAndItsOrders() {
        Activity page = open("dyzs://api/transfer/monitorTiktokOrder?videoId=" + VIDEO + "&timeType=4");
        await(() -> shows(page, "视频标题") && find(list(page), AliOrderBean.class) >= 0);
    }

    @Test
    public void aMonitoredVideoIsStoppedDeletedAndAnotherCanBeAdded() {
        saveLocalAccount();
        // The backend and the local MonitorModule are both set to monitor VIDEO before the screen
        // opens, so its row reads 监控中.
        ok(new StartVideoRequest(VIDEO, "u1001", "sessionid=tk-u1001"));
        MonitorModule monitors = AppCore.INSTANCE.getModule(MonitorModule.class);
        monitors.monitor(VIDEO, "u1001", "sessionid=tk-u1001", 60);

        Activity page = open("dyzs://api/transfer/monitorVideo");
        await(() -> shows(page, "三分钟学会懒人早餐"));
        View row = rowOf(find(page.getWindow().getDecorView(), "三分钟学会懒人早餐"));
        assertEquals("监控中", ((TextView) row.findViewById(ViewIds.monitorStatusTxt)).getText().toString());
        row.findViewById(ViewIds.monitorBtn).performClick();
        confirm("", null);
        // Stopping clears the local monitor; the same row view then reads 未开启 without being looked
        // up again.
        await(() -> !monitors.isMonitor(VIDEO));
        assertEquals("监控已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals("未开启", ((TextView) row.findViewById(ViewIds.monitorStatusTxt)).getText().toString());

        delete(page, "三分钟学会懒人早餐");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // GetVideoRequest(0, 4) must return an empty list once the video is deleted.
        assertTrue(((ListBean<?>) ok(new GetVideoRequest(0, 4))).getList().isEmpty());
        // Quota left (level 1: 5 videos): the add page opens.
        page.findViewById(ViewIds.addBtn).performClick();
        started("addMonitorVideo");
        // The add page starts while this list stays open.
        assertFalse(page.isFinishing());
    }
}
