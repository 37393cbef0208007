package com.garnoren.app.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PatternMatcher;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowToast;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.config.AppCore;
import app.library.ui.PageAdapter;
import app.ui.ids.ViewIds;
import com.garnoren.app.android.environment.MainApplication;
import com.garnoren.app.android.environment.integration.UserModule;
import com.garnoren.app.android.ui.wxlogin.WxLoginUI;

import stubs.backend.BackendServer;

/**
 * The main screen from the app's start (the launcher intent), signed in as alice through the WeChat
 * stand-in and the backend replacement: each tab shows rows from the replacement, and one of its
 * actions does what the code says.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private BackendServer backend;
    private Application app;

    private static final String MAIN_UI = "com.garnoren.app.android.ui.main.MainUI";

    @Before
    public void signIn() throws Exception {
        // The main screen is in the build once the list pages, the dialogs and the base screen's
        // members it needs are in (see excluded-sources.txt); until then these tests are skipped.
        backend = BackendServer.start(0);
        MainApplication.configureHosts("http://127.0.0.1:" + backend.port(), "http://localhost:" + backend.port());
        app = RuntimeEnvironment.getApplication();
        WxLoginUI login = Robolectric.buildActivity(WxLoginUI.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("dyzs://api/transfer/login?openMain=false"))).setup().get();
        login.findViewById(ViewIds.loginBtn).performClick();
        await(() -> AppCore.INSTANCE.getModule(UserModule.class).isLoggedIn());
        while (shadowOf(app).getNextStartedActivity() != null) { }
        // The screens the main tabs open belong to other parts: each route is given a target here
        // so its launch can be seen.
        for (String page : new String[] {"videoDetail", "anchorDetail", "goodDetail", "tiktokAuth", "aliAuth", "balance", "message", "setting", "search"}) {
            answer(page);
        }
    }

    private void answer(String page) {
        ComponentName screen = new ComponentName(app, "com.garnoren.app.android.ui.route." + page);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(screen);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("dyzs");
        filter.addDataAuthority("api", null);
        filter.addDataPath("/transfer/" + page, PatternMatcher.PATTERN_LITERAL);
        try {
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(screen, filter);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @After
    public void stop() {
        if (backend != null) {
            backend.stop();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // The app's clock moves on too, so that posted frames (layout of a switched page) run.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Opens the screen the launcher intent resolves to: the main screen. */
    private Activity start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        assertEquals(MAIN_UI, name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(name);
        Activity main = Robolectric.buildActivity(screen, launcher).setup().visible().get();
        // The startup dialog comes from the replacement; the page behind it is inactive until it
        // is closed, as a person closes it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        return main;
    }

    static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view) && view.isShown()) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    /** The page the main pager shows now. */
    private static View currentPage(Activity main) {
        List<View> pagers = new ArrayList<>();
        collect(main.findViewById(ViewIds.pageContainer), ViewPager.class, pagers);
        PageAdapter adapter = (PageAdapter) ((ViewPager) pagers.get(0)).getAdapter();
        return adapter.getCurrentPage().getRootView();
    }

    private static List<View> shown(View root, int id) {
        List<View> all = new ArrayList<>();
        collect(root, View.class, all);
        List<View> out = new ArrayList<>();
        for (View v : all) if (v.getId() == id) out.add(v);
        return out;
    }

    private Activity openTab(int tabId) throws Exception {
        Activity main = start();
        main.findViewById(tabId).performClick();
        return main;
    }

    private Intent awaitStarted(String path) throws InterruptedException {
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("/transfer/" + path, started.getData().getPath());
        return started;
    }

    @Test
    public void hotVideosListRowsAndOpenOne() throws Exception {
        Activity main = openTab(ViewIds.hotVideoTab);
        await(() -> !shown(currentPage(main), ViewIds.momentBtn).isEmpty());
        assertTrue(main.findViewById(ViewIds.hotVideoTxt).isSelected());
        TextView tips = (TextView) shown(currentPage(main), ViewIds.tipsTxt).get(0);
        assertTrue(tips.getText().toString().endsWith("条"));
        View row = (View) shown(currentPage(main), ViewIds.momentBtn).get(0).getParent().getParent().getParent();
        String title = ((TextView) row.findViewById(ViewIds.titleTxt)).getText().toString();
        assertTrue(title.length() > 0);
        // The publish time the replacement gives, as /videoDetail shows it.
        assertTrue(((TextView) row.findViewById(ViewIds.publishTimeTxt)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        row.performClick();
        Intent video = awaitStarted("videoDetail");
        assertNotNull(video.getData().getQueryParameter("videoId"));
    }

    @Test
    public void hotVideosCategoryChipReloadsTheList() throws Exception {
        Activity main = openTab(ViewIds.hotVideoTab);
        await(() -> !shown(currentPage(main), ViewIds.momentBtn).isEmpty());
        TextView chip = (TextView) shown(currentPage(main), ViewIds.category2).get(0);
        String category = chip.getText().toString();
        chip.performClick();
        await(() -> ((TextView) shown(currentPage(main), ViewIds.category2).get(0)).isSelected()
                && ((TextView) shown(currentPage(main), ViewIds.tipsTxt).get(0)).getText().toString().endsWith("条"));
        assertEquals(category, ((TextView) shown(currentPage(main), ViewIds.category2).get(0)).getText().toString());
    }

    @Test
    public void anchorRankingListRowsAndOpenOne() throws Exception {
        Activity main = openTab(ViewIds.hotAnchorTab);
        await(() -> !shown(currentPage(main), ViewIds.fansCountTxt).isEmpty());
        assertTrue(main.findViewById(ViewIds.hotAnchorTxt).isSelected());
        TextView fans = (TextView) shown(currentPage(main), ViewIds.fansCountTxt).get(0);
        assertTrue(fans.getText().toString().startsWith("粉丝:"));
        View row = shown(currentPage(main), ViewIds.numberTxt).get(0);
        ((View) row.getParent()).performClick();
        Intent anchor = awaitStarted("anchorDetail");
        assertNotNull(anchor.getData().getQueryParameter("anchorId"));
    }

    @Test
    public void hotGoodsListRowsAndOpenOne() throws Exception {
        Activity main = openTab(ViewIds.goodTab);
        await(() -> !shown(currentPage(main), ViewIds.priceTxt).isEmpty());
        View price = shown(currentPage(main), ViewIds.priceTxt).get(0);
        View row = (View) price.getParent().getParent().getParent();
        row.performClick();
        Intent good = awaitStarted("goodDetail");
        assertNotNull(good.getData().getQueryParameter("goodId"));
    }

    @Test
    public void monitoringChecksTheAccountsAndOpensTheTiktokSignIn() throws Exception {
        Activity main = openTab(ViewIds.monitorTab);
        await(() -> !shown(currentPage(main), ViewIds.tiktokAuthBtn).isEmpty());
        // alice has a shop account on the replacement and no platform account on this device.
        TextView ali = (TextView) shown(currentPage(main), ViewIds.aliAuthBtn).get(0);
        await(() -> !ali.isEnabled());
        assertEquals("已登录绑定的淘宝联盟账号", ali.getText().toString());
        TextView tiktok = (TextView) shown(currentPage(main), ViewIds.tiktokAuthBtn).get(0);
        assertEquals("登录抖音账号", tiktok.getText().toString());
        tiktok.performClick();
        awaitStarted("tiktokAuth");
        // Signed in there: the tab switches to the account's videos at once.
        await(com.garnoren.app.android.ui.monitor.TiktokAuthTest.signIn("sessionid=tk-u1006")::isFinishing);
        await(() -> !shown(currentPage(main), ViewIds.tiktokAccountBtn).isEmpty());
    }

    @Test
    public void meTabShowsTheAccountCardAndOpensTheBalance() throws Exception {
        Activity main = openTab(ViewIds.subscribeTab);
        await(() -> !shown(currentPage(main), ViewIds.userIdTxt).isEmpty());
        TextView id = (TextView) shown(currentPage(main), ViewIds.userIdTxt).get(0);
        assertTrue(id.getText().toString().startsWith("用户ID: "));
        assertEquals("138****0001", ((TextView) shown(currentPage(main), ViewIds.phoneTxt).get(0)).getText().toString());
        shown(currentPage(main), ViewIds.balanceTxt).get(0).performClick();
        awaitStarted("balance");
    }

    @Test
    public void backTwiceLeavesTheApp() throws Exception {
        Activity main = start();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(!main.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再次点击退出"));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** A platform account on this device (what the platform sign-in screen saves). */
    private static void saveLocalAccount() throws InterruptedException {
        java.util.concurrent.CountDownLatch saved = new java.util.concurrent.CountDownLatch(1);
        AppCore.INSTANCE.getModule(com.garnoren.app.android.environment.database.DBModule.class).runHelper((helper, db) -> {
            com.garnoren.app.android.environment.database.UserDao.INSTANCE.save(db,
                    new app.bean.TiktokUser("u1001", "uniq_u1001", "nick", "avatar", "sessionid=tk-u1001", "false"));
            saved.countDown();
            return kotlin.Unit.INSTANCE;
        });
        await(() -> saved.getCount() == 0);
    }

    @Test
    public void mainLinkOpensTheGivenTabAndTheTransferLink() throws Exception {
        saveLocalAccount();
        Uri link = Uri.parse("dyzs://api/transfer/main").buildUpon()
                .appendQueryParameter("pageIdx", "3").appendQueryParameter("douPlusPageIdx", "1")
                .appendQueryParameter("transfer", "dyzs://api/transfer/message").build();
        Intent intent = new Intent(Intent.ACTION_VIEW, link).setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        assertEquals(MAIN_UI, name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(name);
        Activity main = Robolectric.buildActivity(screen, intent).setup().visible().get();
        awaitStarted("message");
        assertTrue(main.findViewById(ViewIds.monitorTxt).isSelected());
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // The monitoring tab shows its shop page.
        await(() -> shown(currentPage(main), ViewIds.aliAccountBtn).stream().anyMatch(View::isSelected));
    }

    @Test
    public void monitoringShowsTheOwnVideoPanelAndStartsMonitoring() throws Exception {
        saveLocalAccount();
        Activity main = openTab(ViewIds.monitorTab);
        await(() -> !shown(currentPage(main), ViewIds.tiktokAccountBtn).isEmpty());
        // The first monitored video of the account is picked and its summary shown.
        await(() -> !shown(currentPage(main), ViewIds.monitorBtn).isEmpty());
        TextView title = (TextView) shown(currentPage(main), ViewIds.videoTitleTxt).get(0);
        assertTrue(title.getText().length() > 0);
        TextView monitor = (TextView) shown(currentPage(main), ViewIds.monitorBtn).get(0);
        assertEquals("开始监控", monitor.getText().toString());
        // Start monitoring: confirm, then the account is looked up and the replacement starts it.
        monitor.performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        List<View> buttons = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), TextView.class, buttons);
        View confirm = null;
        for (View b : buttons) if ("确定".contentEquals(((TextView) b).getText())) confirm = b;
        assertNotNull(confirm);
        // The button's container takes the click.
        ((View) confirm.getParent()).performClick();
        await(() -> "监控已开启".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> "停止监控".contentEquals(((TextView) shown(currentPage(main), ViewIds.monitorBtn).get(0)).getText()));
        // 7日, then 汇总: the range stays picked and the summary rows follow the header.
        shown(currentPage(main), ViewIds.timeTxt3).get(0).performClick();
        await(() -> shown(currentPage(main), ViewIds.timeTxt3).get(0).isSelected() && !shown(currentPage(main), ViewIds.summaryBtn).isEmpty());
        View summary = shown(currentPage(main), ViewIds.summaryBtn).get(0);
        summary.performClick();
        app.library.ui.BasicListAdapter rows = (app.library.ui.BasicListAdapter) ((android.support.v7.widget.RecyclerView) rowOf(summary).getParent()).getAdapter();
        await(() -> rows.getItemCount() > 3 && rows.getDataAt(3) instanceof app.bean.SummaryDataBean);
        // The shop page is alive too: deleting the platform account on /monitorAccount reaches its list.
        View accounts = Robolectric.buildActivity(com.garnoren.app.android.ui.monitortiktokaccount.MonitorTiktokAccountUI.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("dyzs://api/transfer/monitorAccount"))).setup().visible().get().getWindow().getDecorView();
        await(() -> !shown(accounts, ViewIds.delBtn).isEmpty());
        shown(accounts, ViewIds.delBtn).get(0).performClick();
        confirm("您要删除抖音账号", "确定");
        await(() -> "抖音账号已删除".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The row (the recycler's child) that holds the view. */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The row of the current page whose title view reads the text, once it is shown. */
    private static View rowTitled(Activity main, int titleId, String title) {
        for (View t : shown(currentPage(main), titleId)) {
            if (title.contentEquals(((TextView) t).getText())) return rowOf(t);
        }
        return null;
    }

    /** The first row button of the current page that reads the text. */
    private static TextView button(Activity main, int id, String text) {
        for (View b : shown(currentPage(main), id)) if (text.contentEquals(((TextView) b).getText())) return (TextView) b;
        return null;
    }

    /** Waits for the dialog that shows the text, then presses its button with the label (if one is given). */
    private static void confirm(String shows, String label) throws InterruptedException {
        await(() -> {
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing()) return false;
            List<View> texts = new ArrayList<>();
            collect(d.getWindow().getDecorView(), TextView.class, texts);
            for (View t : texts) if (((TextView) t).getText().toString().contains(shows)) return true;
            return false;
        });
        if (label == null) return;
        List<View> texts = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, texts);
        for (View b : texts) {
            if (label.contentEquals(((TextView) b).getText())) {
                // The button's container takes the click.
                ((View) b.getParent()).performClick();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    private static String titleOf(View button, int titleId) {
        return ((TextView) rowOf(button).findViewById(titleId)).getText().toString();
    }

    @Test
    public void hotVideoFollowFlipsTheRow() throws Exception {
        Activity main = openTab(ViewIds.hotVideoTab);
        await(() -> button(main, ViewIds.subscribeBtn, "关注") != null);
        TextView follow = button(main, ViewIds.subscribeBtn, "关注");
        String title = titleOf(follow, ViewIds.titleTxt);
        follow.performClick();
        confirm("关注视频，方便", "确定");
        // The replacement's tips take the place of the default text.
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> "已关注".contentEquals(((TextView) rowTitled(main, ViewIds.titleTxt, title).findViewById(ViewIds.subscribeBtn)).getText()));
    }

    @Test
    public void hotVideoRealtimeDataAsksThenShowsTheCounts() throws Exception {
        Activity main = openTab(ViewIds.hotVideoTab);
        await(() -> !shown(currentPage(main), ViewIds.momentBtn).isEmpty());
        View moment = shown(currentPage(main), ViewIds.momentBtn).get(0);
        String title = titleOf(moment, ViewIds.titleTxt);
        moment.performClick();
        // alice (silver card) has used 2 of her 30 checks.
        confirm("您还可查询28次", "确定");
        // The replacement answers with the counts of now, shown in the next dialog.
        confirm("实时数据已更新", null);
        List<View> texts = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, texts);
        String plays = null;
        for (View t : texts) if (((TextView) t).getText().toString().matches("播放数: \\d+")) plays = ((TextView) t).getText().toString().substring(5);
        assertNotNull(plays);
        // The row shows the merged counts.
        String count = plays;
        await(() -> count.contentEquals(((TextView) rowTitled(main, ViewIds.titleTxt, title).findViewById(ViewIds.playCountTxt)).getText()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen: the me tab's card leaves room for its lists
    public void anchorFollowFlipsTheRowAndShowsInTheMeTab() throws Exception {
        Activity main = openTab(ViewIds.hotAnchorTab);
        await(() -> button(main, ViewIds.subscribeBtn, "关注") != null);
        TextView follow = button(main, ViewIds.subscribeBtn, "关注");
        String name = titleOf(follow, ViewIds.titleTxt);
        follow.performClick();
        confirm("关注播主，方便", "确定");
        await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> "取消关注".contentEquals(((TextView) rowTitled(main, ViewIds.titleTxt, name).findViewById(ViewIds.subscribeBtn)).getText()));
        main.findViewById(ViewIds.subscribeTab).performClick();
        await(() -> {
            List<View> texts = new ArrayList<>();
            collect(currentPage(main), TextView.class, texts);
            for (View t : texts) if (name.contentEquals(((TextView) t).getText())) return true;
            return false;
        });
    }

    @Test
    public void anchorMonitorAsksWithTheQuotaAndFlipsTheRow() throws Exception {
        Activity main = openTab(ViewIds.hotAnchorTab);
        await(() -> button(main, ViewIds.monitorBtn, "监控") != null);
        TextView monitor = button(main, ViewIds.monitorBtn, "监控");
        String name = titleOf(monitor, ViewIds.titleTxt);
        monitor.performClick();
        // alice (silver card) monitors 1 of her 10 anchors.
        confirm("您还可监控9名播主", "确定");
        await(() -> "已加入监控，剩余 8 个名额".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> "取消监控".contentEquals(((TextView) rowTitled(main, ViewIds.titleTxt, name).findViewById(ViewIds.monitorBtn)).getText()));
    }

    @Test
    public void goodMonitorAsksWithTheQuotaAndFlipsTheRow() throws Exception {
        Activity main = openTab(ViewIds.goodTab);
        await(() -> button(main, ViewIds.monitorBtn, "监控") != null);
        TextView monitor = button(main, ViewIds.monitorBtn, "监控");
        String title = titleOf(monitor, ViewIds.titleTxt);
        monitor.performClick();
        // alice (silver card) monitors 2 of her 10 goods.
        confirm("您已监控2/10个", "监控");
        await(() -> "已加入商品监控，剩余 7 个名额".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> "取消监控".contentEquals(((TextView) rowTitled(main, ViewIds.titleTxt, title).findViewById(ViewIds.monitorBtn)).getText()));
    }

    @Test
    public void goodsSearchFindsTheGoodOfACopiedTpwd() throws Exception {
        Activity main = openTab(ViewIds.goodTab);
        await(() -> !shown(currentPage(main), ViewIds.inputTxt).isEmpty());
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, "复制这段 ￥t7txYdbB￥ 打开淘宝"));
        View input = shown(currentPage(main), ViewIds.inputTxt).get(0);
        input.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        confirm("淘口令", "尝试查找");
        Intent good = awaitStarted("goodDetail");
        assertEquals("p3001", good.getData().getQueryParameter("goodId"));
    }
}
