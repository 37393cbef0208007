package com.garnoren.app.android.ui.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import app.config.AppCore;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.environment.integration.MonitorModule;
import com.garnoren.app.android.ui.addmonitor.AddMonitorTiktokVideoUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddMonitorVideoTest extends MonitorTestBase {
    private static final String VIDEO = "7301000000000000142";

    private AddMonitorTiktokVideoUI open() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dyzs://api/transfer/addMonitorVideo"));
        assertEquals(AddMonitorTiktokVideoUI.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        return Robolectric.buildActivity(AddMonitorTiktokVideoUI.class, link).setup().get();
    }

    private static void fill(AddMonitorTiktokVideoUI page, int id, String value) {
        ((EditText) page.findViewById(id)).setText(value);
    }

    @Test
    public void aParsedVideoIsAddedAndMonitoredInTheBackground() throws Exception {
        saveLocalAccount();
        AddMonitorTiktokVideoUI page = open();
        fill(page, ViewIds.videoUrlTxt, "https://v.douyin.com/share/video/" + VIDEO);
        page.findViewById(ViewIds.videoBtn).performClick();
        await(() -> ((TextView) page.findViewById(ViewIds.pidTxt)).getText().length() > 0);
        assertEquals("p3001", ((TextView) page.findViewById(ViewIds.pidTxt)).getText().toString());

        fill(page, ViewIds.periodTxt, "3");
        fill(page, ViewIds.multipleTxt, "1");
        fill(page, ViewIds.playCountPerHundredTxt, "5000");
        page.findViewById(ViewIds.confirmBtn).performClick();
        MonitorModule monitors = AppCore.INSTANCE.getModule(MonitorModule.class);
        // Added on the backend, then asked to start: the confirm dialog.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertFalse(monitors.isMonitor(VIDEO));
        confirmLatestDialog();
        await(page::isFinishing);
        assertTrue(monitors.isMonitor(VIDEO));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals("com.garnoren.app.android.Monitor", service.getAction());
        // Due after its 3-minute period: the service would run it then.
        assertEquals(3 * 60_000L, monitors.runDue(System.currentTimeMillis() + 3 * 60_000L), 1000);
    }

    @Test
    public void theFormRefusesAnEmptyLinkAndAVideoWithoutItsAccount() throws Exception {
        AddMonitorTiktokVideoUI page = open();
        fill(page, ViewIds.periodTxt, "3");
        fill(page, ViewIds.multipleTxt, "1");
        fill(page, ViewIds.playCountPerHundredTxt, "5000");
        page.findViewById(ViewIds.confirmBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入正确的视频链接", ShadowToast.getTextOfLatestToast());

        // No local account of the video's author: the video is added but cannot be monitored.
        fill(page, ViewIds.videoUrlTxt, "https://v.douyin.com/share/video/" + VIDEO);
        fill(page, ViewIds.productTitleTxt, "芝麻酥饼");
        fill(page, ViewIds.pidTxt, "p3001");
        page.findViewById(ViewIds.confirmBtn).performClick();
        await(page::isFinishing);
        assertEquals("不存在对应用户", ShadowToast.getTextOfLatestToast());
        assertFalse(AppCore.INSTANCE.getModule(MonitorModule.class).isMonitor(VIDEO));
    }

    @Test
    public void theBackgroundRunDialogGoesToSettingsOrStartsTheService() throws Exception {
        AddMonitorTiktokVideoUI page = open();
        // "前往设置" (the confirm button): the settings page.
        page.findViewById(ViewIds.settingBtn).performClick();
        confirmLatestDialog();
        assertEquals("com.garnoren.app.android.ui.license.LicenseUI", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, shadowOf(app).getNextStartedService());
        // "我已设置" (the other button): the monitor service starts.
        page.findViewById(ViewIds.settingBtn).performClick();
        cancelLatestDialog();
        assertEquals("com.garnoren.app.android.Monitor", shadowOf(app).getNextStartedService().getAction());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
