package com.garnoren.app.android.ui.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.api.request.AliUserListRequest;
import app.api.request.GetVideoRequest;
import app.api.request.StartVideoRequest;
import app.api.request.LoginWxRequest;
import app.bean.WxLoginDataBean;
import app.bean.WxUserInfoBean;
import app.config.AppCore;
import app.bean.ListBean;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.environment.integration.MonitorModule;
import com.garnoren.app.android.ui.addmonitor.AddMonitorTiktokVideoUI;
import com.garnoren.app.android.ui.aliauth.AliAuthUI;
import com.garnoren.app.android.ui.aliuser.AliUserUI;
import com.garnoren.app.android.ui.monitoraliorder.MonitorAliOrderUI;
import com.garnoren.app.android.ui.monitortiktokaccount.MonitorTiktokAccountUI;
import com.garnoren.app.android.ui.monitortiktokorder.MonitorTiktokOrderUI;
import com.garnoren.app.android.ui.monitortiktokvideo.MonitorTiktokVideoUI;
import com.garnoren.app.android.ui.tiktokauth.TiktokAuthUI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The monitoring list screens, each opened from its deep link over the backend replacement
 * (signed in as alice: shop tb2001 "阿满的小店", platform account u1001, monitored video
 * 7301000000000000107).
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorListScreensTest extends MonitorTestBase {
    static boolean DEBUG = false;
    private static final String VIDEO = "7301000000000000107";

    /** The list screens sit behind the login gate: alice's session is kept by UserModule. */
    @org.junit.Before
    public void keepSession() throws Exception {
        Object login = send(new LoginWxRequest(new WxUserInfoBean("wxu-alice-7f3a", "o", null, null, null,
                null, "Alice", null, null)));
        AppCore.INSTANCE.getModule(com.garnoren.app.android.environment.integration.UserModule.class)
                .saveAccount((WxLoginDataBean) login);
    }

    private <T extends Activity> T open(Class<T> screen, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        assertEquals(screen.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static android.support.v7.widget.RecyclerView list(View view) {
        if (view instanceof android.support.v7.widget.RecyclerView) return (android.support.v7.widget.RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.support.v7.widget.RecyclerView r = list(((ViewGroup) view).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Lays the list out (as a frame would) and reads the texts shown. */
    private static List<String> texts(Activity page) {
        android.support.v7.widget.RecyclerView rv = list(page.getWindow().getDecorView());
        if (rv != null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 1600);
            if (DEBUG) {
                app.library.ui.BasicListAdapter a = (app.library.ui.BasicListAdapter) rv.getAdapter();
                StringBuilder sb = new StringBuilder("items:");
                for (int i = 0; a != null && i < a.getItemCount(); i++) sb.append(' ').append(a.getDataAt(i));
                System.out.println(sb + " children=" + rv.getChildCount());
            }
        } else if (DEBUG) System.out.println("no list");
        List<String> out = new ArrayList<>();
        collect(page.getWindow().getDecorView(), out);
        if (DEBUG) System.out.println("texts: " + out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static boolean shows(Activity page, String text) {
        for (String t : texts(page)) if (t.contains(text)) return true;
        return false;
    }

    /**
     * The row is gone, or it was the last one: then the page shows its empty state (the status
     * page keeps the last row in its adapter, under the empty view).
     */
    private static boolean gone(Activity page, String text) {
        return !shows(page, text) || shows(page, "暂无数据");
    }

    /** The row (a direct child of the list) that shows text. */
    private static View row(Activity page, String text) {
        View found = find(page.getWindow().getDecorView(), text);
        while (found != null && !(found.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            found = (View) found.getParent();
        }
        return found;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void shopAccountsAreListedAndOneIsDeleted() throws Exception {
        AliUserUI page = open(AliUserUI.class, "dyzs://api/transfer/aliUser");
        await(() -> shows(page, "阿满的小店"));

        row(page, "阿满的小店").findViewById(ViewIds.delBtn).performClick();
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        confirmLatestDialog();
        await(() -> gone(page, "阿满的小店"));
        assertEquals("联盟账号已删除", ShadowToast.getTextOfLatestToast());
        ListBean<?> left = (ListBean<?>) send(new AliUserListRequest(0));
        assertTrue(left.getList().isEmpty());
    }

    @Test
    public void anAuthorisedShopReachesTheShopAccountList() throws Exception {
        AliUserUI list = open(AliUserUI.class, "dyzs://api/transfer/aliUser");
        await(() -> shows(list, "阿满的小店"));
        // Add: quota left (level 1: 3 shops), so the authorisation page opens.
        list.findViewById(ViewIds.addBtn).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AliAuthUI.class.getName(), started.getComponent().getClassName());

        AliAuthUI auth = Robolectric.buildActivity(AliAuthUI.class, started).setup().get();
        WebView webView = (WebView) auth.findViewById(ViewIds.webView);
        await(() -> webView.getUrl() != null);
        // The user picks a shop on the page: its confirm page answers with the script calling
        // tzInterface.authSuccess(json), which the bridge hands to the screen.
        Matcher state = Pattern.compile("state=([^&]+)").matcher(webView.getUrl());
        assertTrue(state.find());
        String html = get("http://127.0.0.1:" + backend.port() + "/aliAuth/confirm?state=" + state.group(1) + "&shop=tb2002");
        Matcher call = Pattern.compile("tzInterface\\.authSuccess\\((\".*\")\\);").matcher(html);
        assertTrue(html, call.find());
        auth.authSuccess(com.alibaba.fastjson.JSON.parseObject(call.group(1), String.class));
        ShadowLooper.idleMainLooper();

        await(() -> shows(list, "木木家居优选"));
        assertTrue(shows(list, "阿满的小店"));
    }

    @Test
    public void platformAccountsComeFromTheDatabaseAndOneIsDeleted() throws Exception {
        saveLocalAccount();
        MonitorTiktokAccountUI page = open(MonitorTiktokAccountUI.class, "dyzs://api/transfer/monitorAccount");
        await(() -> shows(page, "小厨阿满"));

        row(page, "小厨阿满").findViewById(ViewIds.delBtn).performClick();
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        confirmLatestDialog();
        await(() -> gone(page, "小厨阿满"));
        assertEquals("抖音账号已删除", ShadowToast.getTextOfLatestToast());
        assertNull(TiktokAuthTest.localAccount("u1001"));
    }

    @Test
    public void addingAPlatformAccountOpensItsSignIn() throws Exception {
        saveLocalAccount();
        MonitorTiktokAccountUI page = open(MonitorTiktokAccountUI.class, "dyzs://api/transfer/monitorAccount");
        await(() -> shows(page, "小厨阿满"));
        page.findViewById(ViewIds.addBtn).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(TiktokAuthUI.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Signed in there: the new account is saved and shows in the list.
        TiktokAuthUI auth = TiktokAuthTest.signIn("sessionid=tk-u1006");
        await(auth::isFinishing);
        await(() -> shows(page, "深夜食堂小七"));
        assertTrue(shows(page, "小厨阿满"));
    }

    @Test
    public void shopOrdersShowTheShopAndItsOrders() throws Exception {
        MonitorAliOrderUI page = open(MonitorAliOrderUI.class, "dyzs://api/transfer/monitorAliOrder?uid=tb2001&timeType=4");
        await(() -> shows(page, "阿满的小店"));
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.size() > 8);
    }

    @Test
    public void videoOrdersShowTheVideoAndItsOrders() throws Exception {
        MonitorTiktokOrderUI page = open(MonitorTiktokOrderUI.class,
                "dyzs://api/transfer/monitorTiktokOrder?videoId=" + VIDEO + "&timeType=4");
        await(() -> shows(page, "视频标题"));
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.size() > 8);
    }

    @Test
    public void aStoppedVideoIsNoLongerRunByTheMonitorService() throws Exception {
        saveLocalAccount();
        send(new StartVideoRequest(VIDEO, "u1001", "sessionid=tk-u1001"));
        MonitorModule monitors = AppCore.INSTANCE.getModule(MonitorModule.class);
        monitors.monitor(VIDEO, "u1001", "sessionid=tk-u1001", 0L);
        assertTrue(monitors.isMonitor(VIDEO));

        MonitorTiktokVideoUI page = open(MonitorTiktokVideoUI.class, "dyzs://api/transfer/monitorVideo");
        await(() -> shows(page, "三分钟学会懒人早餐"));
        View row = row(page, "三分钟学会懒人早餐");
        assertEquals("监控中", ((TextView) row.findViewById(ViewIds.monitorStatusTxt)).getText().toString());

        row.findViewById(ViewIds.monitorBtn).performClick();
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        confirmLatestDialog();
        await(() -> !monitors.isMonitor(VIDEO));
        assertEquals("监控已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals("未开启", ((TextView) row.findViewById(ViewIds.monitorStatusTxt)).getText().toString());
    }

    @Test
    public void aMonitoredVideoIsDeletedAndAnotherCanBeAdded() throws Exception {
        MonitorTiktokVideoUI page = open(MonitorTiktokVideoUI.class, "dyzs://api/transfer/monitorVideo");
        await(() -> shows(page, "三分钟学会懒人早餐"));
        assertEquals("未开启", ((TextView) row(page, "三分钟学会懒人早餐").findViewById(ViewIds.monitorStatusTxt)).getText().toString());

        row(page, "三分钟学会懒人早餐").findViewById(ViewIds.delBtn).performClick();
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        confirmLatestDialog();
        await(() -> gone(page, "三分钟学会懒人早餐"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(((ListBean<?>) send(new GetVideoRequest(0, 4))).getList().isEmpty());

        // Quota left (level 1: 5 videos): the add page opens.
        page.findViewById(ViewIds.addBtn).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(AddMonitorTiktokVideoUI.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
