/*
 * Exercises the main screen reached through the launcher intent, with a user signed in before each
 * test. start() opens it and dismisses the startup dialog, and openTab() then clicks one tab.
 * Every test builds on one of these two, except the deep-link test, which opens the main link
 * itself. The helpers find views through page(), which asks the pager's PageAdapter for its
 * current page, so lookups only search the tab shown now. Tests click row buttons, answer confirm
 * dialogs, and then wait on toasts, row labels or started screens that carry the backend's data.
 */
package com.garnoren.app.android.ui.main;

import static com.garnoren.app.android.TestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.bean.SummaryDataBean;
import app.library.ui.PageAdapter;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.TestKit;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen from the app's start (the launcher intent), signed in as alice on the backend
 * replacement: each tab shows rows from the replacement, and one of its
 * actions does what the code says.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final TestKit kit = new TestKit();

    @Before
    public void signIn() {
        // Every test in this class runs signed in.
        TestKit.signIn();
    }

    /** Opens the screen the launcher intent resolves to: the main screen. */
    private static MainUI start() {
        // setPackage limits the launcher intent to this app's package, so it resolves to the app's
        // own launcher activity.
        MainUI main = open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName()));
        // The startup dialog comes from the replacement; the page behind it is inactive until it
        // is closed, as a person closes it.
        dialog("").dismiss();
        return main;
    }

    private static MainUI openTab(int tabId) {
        // Goes through start(), so the startup dialog is already closed when the tab is clicked.
        MainUI main = start();
        main.findViewById(tabId).performClick();
        return main;
    }

    /** The page the main pager shows now. */
    private static View page(MainUI main) {
        // The pager is taken as child 0 of pageContainer; the cast fails if the layout puts
        // another view first.
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(ViewIds.pageContainer)).getChildAt(0);
        // getCurrentPage gives the page now shown and getRootView its root, so every lookup is
        // scoped to the visible tab.
        return ((PageAdapter) pager.getAdapter()).getCurrentPage().getRootView();
    }

    private static View first(MainUI main, int id) {
        // views must find at least one match; on an empty list get(0) throws
        // IndexOutOfBoundsException.
        return views(page(main), id).get(0);
    }

    /** The first row button of the current page that reads the text. */
    private static TextView button(MainUI main, int id, String text) {
        // contentEquals compares the button's CharSequence with the plain string. The first match
        // in the order views returns wins, and null means none matched, which await conditions use
        // to keep waiting.
        for (View b : views(page(main), id)) if (text.contentEquals(((TextView) b).getText())) return (TextView) b;
        return null;
    }

    /** The text the view with the id shows in the row of the current page that shows the title. */
    private static String inRow(MainUI main, String title, int id) {
        // Finds the row by a title shown anywhere in it, then reads another view of that row;
        // after a click this follows the same row even when its views are rebound.
        return ((TextView) rowOf(find(page(main), title)).findViewById(id)).getText().toString();
    }

    private static String titleOf(View button) {
        // Tests take the title before a click so they can find the same row again with inRow.
        return ((TextView) rowOf(button).findViewById(ViewIds.titleTxt)).getText().toString();
    }

    @Test
    public void hotVideosListRowsAndOpenOne() {
        MainUI main = openTab(ViewIds.hotVideoTab);
        // Rows load after the tab shows, so the test waits for any momentBtn first.
        await(() -> !views(page(main), ViewIds.momentBtn).isEmpty());
        assertTrue(main.findViewById(ViewIds.hotVideoTxt).isSelected());
        // The tips line must end with 条.
        assertTrue(((TextView) first(main, ViewIds.tipsTxt)).getText().toString().endsWith("条"));
        View row = rowOf(first(main, ViewIds.momentBtn));
        assertTrue(titleOf(row).length() > 0);
        // The publish time the replacement gives, as /videoDetail shows it.
        assertTrue(((TextView) row.findViewById(ViewIds.publishTimeTxt)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        row.performClick();
        // Clicking the row must start videoDetail with a videoId query parameter.
        assertNotNull(started("videoDetail").getData().getQueryParameter("videoId"));
    }

    @Test
    public void hotVideosCategoryChipReloadsTheList() {
        MainUI main = openTab(ViewIds.hotVideoTab);
        await(() -> !views(page(main), ViewIds.momentBtn).isEmpty());
        TextView chip = (TextView) first(main, ViewIds.category2);
        String category = chip.getText().toString();
        chip.performClick();
        // After the click the same chip position must be selected and the tips line filled again;
        // the chip keeps the text it had before the click.
        await(() -> first(main, ViewIds.category2).isSelected()
                && ((TextView) first(main, ViewIds.tipsTxt)).getText().toString().endsWith("条"));
        assertEquals(category, ((TextView) first(main, ViewIds.category2)).getText().toString());
    }

    @Test
    public void anchorRankingListRowsAndOpenOne() {
        MainUI main = openTab(ViewIds.hotAnchorTab);
        await(() -> !views(page(main), ViewIds.fansCountTxt).isEmpty());
        assertTrue(main.findViewById(ViewIds.hotAnchorTxt).isSelected());
        assertTrue(((TextView) first(main, ViewIds.fansCountTxt)).getText().toString().startsWith("粉丝:"));
        ((View) first(main, ViewIds.numberTxt).getParent()).performClick();
        assertNotNull(started("anchorDetail").getData().getQueryParameter("anchorId"));
    }

    @Test
    public void hotGoodsListRowsAndOpenOne() {
        MainUI main = openTab(ViewIds.goodTab);
        await(() -> !views(page(main), ViewIds.priceTxt).isEmpty());
        // The row around the first price is clicked; it must start goodDetail with a goodId.
        rowOf(first(main, ViewIds.priceTxt)).performClick();
        assertNotNull(started("goodDetail").getData().getQueryParameter("goodId"));
    }

    @Test
    public void monitoringChecksTheAccountsAndOpensTheTiktokSignIn() {
        MainUI main = openTab(ViewIds.monitorTab);
        await(() -> !views(page(main), ViewIds.tiktokAuthBtn).isEmpty());
        // alice has a shop account on the replacement and no platform account on this device.
        TextView ali = (TextView) first(main, ViewIds.aliAuthBtn);
        // The shop button turns disabled once the account check answers, and its text then reads
        // the signed-in state.
        await(() -> !ali.isEnabled());
        assertEquals("已登录绑定的淘宝联盟账号", ali.getText().toString());
        TextView tiktok = (TextView) first(main, ViewIds.tiktokAuthBtn);
        assertEquals("登录抖音账号", tiktok.getText().toString());
        tiktok.performClick();
        started("tiktokAuth");
        // Signed in there: the tab switches to the account's videos at once.
        await(tiktokSignIn("sessionid=tk-u1006")::isFinishing);
        await(() -> !views(page(main), ViewIds.tiktokAccountBtn).isEmpty());
    }

    @Test
    public void meTabShowsTheAccountCardAndOpensTheBalance() {
        MainUI main = openTab(ViewIds.subscribeTab);
        await(() -> !views(page(main), ViewIds.userIdTxt).isEmpty());
        assertTrue(((TextView) first(main, ViewIds.userIdTxt)).getText().toString().startsWith("用户ID: "));
        // The phone number is shown masked, with only its first three and last four digits
        // visible.
        assertEquals("138****0001", ((TextView) first(main, ViewIds.phoneTxt)).getText().toString());
        first(main, ViewIds.balanceTxt).performClick();
        started("balance");
    }

    @Test
    public void backTwiceLeavesTheApp() {
        MainUI main = start();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // The first press must only show the 再次点击退出 toast and keep the activity; a second press
        // right after, with no looper idling between the two, finishes it.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(main.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再次点击退出"));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void mainLinkOpensTheGivenTabAndTheTransferLink() {
        // The local account is saved before the screen opens, so it already exists when the
        // monitoring tab first loads.
        saveLocalAccount();
        // The link carries pageIdx 3, douPlusPageIdx 1 and a transfer link; the message screen
        // starts and the monitoring tab is selected even before the startup dialog is dismissed.
        MainUI main = open(Uri.parse("dyzs://api/transfer/main").buildUpon()
                .appendQueryParameter("pageIdx", "3").appendQueryParameter("douPlusPageIdx", "1")
                .appendQueryParameter("transfer", "dyzs://api/transfer/message").build().toString());
        started("message");
        assertTrue(main.findViewById(ViewIds.monitorTxt).isSelected());
        dialog("").dismiss();
        // The monitoring tab shows its shop page.
        await(() -> views(page(main), ViewIds.aliAccountBtn).stream().anyMatch(View::isSelected));
    }

    @Test
    public void monitoringShowsTheOwnVideoPanelAndStartsMonitoring() {
        // The local account must exist before the tab opens, so that the account's video panel is
        // shown.
        saveLocalAccount();
        MainUI main = openTab(ViewIds.monitorTab);
        // The first monitored video of the account is picked and its summary shown.
        await(() -> !views(page(main), ViewIds.tiktokAccountBtn).isEmpty() && !views(page(main), ViewIds.monitorBtn).isEmpty());
        assertTrue(((TextView) first(main, ViewIds.videoTitleTxt)).getText().length() > 0);
        TextView monitor = (TextView) first(main, ViewIds.monitorBtn);
        assertEquals("开始监控", monitor.getText().toString());
        // Start monitoring: confirm, then the account is looked up and the replacement starts it.
        monitor.performClick();
        confirm("", "确定");
        // The toast and the new button label are both awaited; after starting, the label must read
        // 停止监控.
        await(() -> "监控已开启".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> "停止监控".contentEquals(((TextView) first(main, ViewIds.monitorBtn)).getText()));
        // 7日, then 汇总: the range stays picked and the summary rows follow the header.
        first(main, ViewIds.timeTxt3).performClick();
        // Waits for the 7日 selection and the summary button together.
        await(() -> first(main, ViewIds.timeTxt3).isSelected() && !views(page(main), ViewIds.summaryBtn).isEmpty());
        View summary = first(main, ViewIds.summaryBtn);
        summary.performClick();
        // The adapter is that of the RecyclerView holding the summary button's row; after the
        // click it must hold more than three items with a SummaryDataBean at index 3, so the
        // summary rows come after the first three.
        app.library.ui.BasicListAdapter rows = adapter((android.support.v7.widget.RecyclerView) rowOf(summary).getParent());
        await(() -> rows.getItemCount() > 3 && rows.getDataAt(3) instanceof SummaryDataBean);
        // The shop page is alive too: deleting the platform account on /monitorAccount reaches its list.
        View accounts = open("dyzs://api/transfer/monitorAccount").getWindow().getDecorView();
        // A second screen is opened while the main screen stays alive; its first delete button
        // removes the platform account through its confirm dialog.
        await(() -> !views(accounts, ViewIds.delBtn).isEmpty());
        views(accounts, ViewIds.delBtn).get(0).performClick();
        confirm("您要删除抖音账号", "确定");
        await(() -> "抖音账号已删除".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void hotVideoFollowFlipsTheRow() {
        MainUI main = openTab(ViewIds.hotVideoTab);
        // button returns null until a row with a 关注 button is bound, so the wait ends once one
        // exists.
        await(() -> button(main, ViewIds.subscribeBtn, "关注") != null);
        TextView follow = button(main, ViewIds.subscribeBtn, "关注");
        // The title is kept so the same row can be found again after its label changes.
        String title = titleOf(follow);
        follow.performClick();
        confirm("关注视频，方便", "确定");
        // The replacement's tips take the place of the default text.
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row's follow button must now read 已关注.
        await(() -> "已关注".equals(inRow(main, title, ViewIds.subscribeBtn)));
    }

    @Test
    public void hotVideoRealtimeDataAsksThenShowsTheCounts() {
        MainUI main = openTab(ViewIds.hotVideoTab);
        await(() -> !views(page(main), ViewIds.momentBtn).isEmpty());
        View moment = first(main, ViewIds.momentBtn);
        String title = titleOf(moment);
        moment.performClick();
        // alice (silver card) has used 2 of her 30 checks.
        confirm("您还可查询28次", "确定");
        // The replacement answers with the counts of now, shown in the next dialog; the row shows the merged counts.
        String plays = find(dialog("实时数据已更新").getWindow().getDecorView(), "播放数: ").getText().toString().substring(5);
        // The number is passed as the failure message, so a value that is not all digits shows in
        // the report.
        assertTrue(plays, plays.matches("\\d+"));
        // The row must show the same play count that the dialog showed.
        await(() -> plays.equals(inRow(main, title, ViewIds.playCountTxt)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen: the me tab's card leaves room for its lists
    public void anchorFollowFlipsTheRowAndShowsInTheMeTab() {
        MainUI main = openTab(ViewIds.hotAnchorTab);
        await(() -> button(main, ViewIds.subscribeBtn, "关注") != null);
        TextView follow = button(main, ViewIds.subscribeBtn, "关注");
        String name = titleOf(follow);
        follow.performClick();
        confirm("关注播主，方便", "确定");
        await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> "取消关注".equals(inRow(main, name, ViewIds.subscribeBtn)));
        // Switching to the me tab must list the newly followed anchor by its name.
        main.findViewById(ViewIds.subscribeTab).performClick();
        await(() -> find(page(main), name) != null);
    }

    @Test
    public void anchorMonitorAsksWithTheQuotaAndFlipsTheRow() {
        MainUI main = openTab(ViewIds.hotAnchorTab);
        await(() -> button(main, ViewIds.monitorBtn, "监控") != null);
        TextView monitor = button(main, ViewIds.monitorBtn, "监控");
        String name = titleOf(monitor);
        monitor.performClick();
        // alice (silver card) monitors 1 of her 10 anchors.
        confirm("您还可监控9名播主", "确定");
        // The toast's figure is one below the dialog's: 9 slots left before, 8 after adding this
        // anchor.
        await(() -> "已加入监控，剩余 8 个名额".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> "取消监控".equals(inRow(main, name, ViewIds.monitorBtn)));
    }

    @Test
    public void goodMonitorAsksWithTheQuotaAndFlipsTheRow() {
        MainUI main = openTab(ViewIds.goodTab);
        await(() -> button(main, ViewIds.monitorBtn, "监控") != null);
        TextView monitor = button(main, ViewIds.monitorBtn, "监控");
        String title = titleOf(monitor);
        monitor.performClick();
        // alice (silver card) monitors 2 of her 10 goods.
        confirm("您已监控2/10个", "监控");
        // 2 of 10 were monitored before, so 8 slots were left; adding this good leaves 7.
        await(() -> "已加入商品监控，剩余 7 个名额".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> "取消监控".equals(inRow(main, title, ViewIds.monitorBtn)));
    }

    @Test
    public void goodsSearchFindsTheGoodOfACopiedTpwd() {
        MainUI main = openTab(ViewIds.goodTab);
        await(() -> !views(page(main), ViewIds.inputTxt).isEmpty());
        ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, "复制这段 ￥t7txYdbB￥ 打开淘宝"));
        // Only an ACTION_DOWN event at (1, 1) is sent, and that alone must bring up the 淘口令
        // dialog.
        first(main, ViewIds.inputTxt).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        confirm("淘口令", "尝试查找");
        // Accepting with 尝试查找 must resolve the token to good p3001.
        assertEquals("p3001", started("goodDetail").getData().getQueryParameter("goodId"));
    }
}
