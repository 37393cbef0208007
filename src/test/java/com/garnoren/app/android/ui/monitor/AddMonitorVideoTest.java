/*
 * Tests the form that adds a video to monitoring, opened from its deep link with a user signed in.
 * The form takes a video link and parses it to fill fields such as the product id. On confirm it
 * adds the video on the backend and may start a local monitor held by MonitorModule. The monitors
 * field reads that module from AppCore, so tests can check which videos are monitored and when a
 * run is due. The last test covers the background-run dialog and its two outcomes.
 */
package com.garnoren.app.android.ui.monitor;

import static com.garnoren.app.android.TestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import app.config.AppCore;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.TestKit;
import com.garnoren.app.android.environment.integration.MonitorModule;
import com.garnoren.app.android.ui.addmonitor.AddMonitorTiktokVideoUI;
import com.garnoren.app.android.ui.license.LicenseUI;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddMonitorVideoTest {
    /**
     * Video id built into the share links below.
     */
    private static final String VIDEO = "7301000000000000142";
    @Rule
    public final TestKit kit = new TestKit();
    private final MonitorModule monitors = AppCore.INSTANCE.getModule(MonitorModule.class);
    private AddMonitorTiktokVideoUI page;

    @Before
    public void open() {
        TestKit.signIn();
        page = TestKit.open("dyzs://api/transfer/addMonitorVideo");
    }

    /**
     * Sets an EditText's text by id; an id that names another view type throws ClassCastException.
     */
    private void fill(int id, String value) {
        ((EditText) page.findViewById(id)).setText(value);
    }

    @Test
    public void aParsedVideoIsAddedAndMonitoredInTheBackground() {
        // The author's local account must exist before confirm, otherwise the video cannot be
        // monitored, as the second test shows.
        saveLocalAccount();
        fill(ViewIds.videoUrlTxt, "https://v.douyin.com/share/video/" + VIDEO);
        // videoBtn parses the link, and the product id field fills with p3001 when the answer
        // arrives.
        page.findViewById(ViewIds.videoBtn).performClick();
        await(() -> ((TextView) page.findViewById(ViewIds.pidTxt)).getText().length() > 0);
        assertEquals("p3001", ((TextView) page.findViewById(ViewIds.pidTxt)).getText().toString());

        fill(ViewIds.periodTxt, "3");
        fill(ViewIds.multipleTxt, "1");
        fill(ViewIds.playCountPerHundredTxt, "5000");
        page.findViewById(ViewIds.confirmBtn).performClick();
        // Added on the backend, then asked to start: the confirm dialog.
        dialog("");
        // Until the dialog is accepted, the video is not monitored locally.
        assertFalse(monitors.isMonitor(VIDEO));
        confirm("", null);
        await(page::isFinishing);
        assertTrue(monitors.isMonitor(VIDEO));
        // Accepting also starts a service with the Monitor action.
        assertEquals("com.garnoren.app.android.Monitor", shadowOf(app()).getNextStartedService().getAction());
        // Due after its 3-minute period: the service would run it then.
        assertEquals(3 * 60_000L, monitors.runDue(System.currentTimeMillis() + 3 * 60_000L), 1000);
    }

    @Test
    public void theFormRefusesAnEmptyLinkAndAVideoWithoutItsAccount() {
        fill(ViewIds.periodTxt, "3");
        fill(ViewIds.multipleTxt, "1");
        fill(ViewIds.playCountPerHundredTxt, "5000");
        page.findViewById(ViewIds.confirmBtn).performClick();
        // idleMainLooper runs the main looper's pending work before the toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals("请输入正确的视频链接", ShadowToast.getTextOfLatestToast());

        // No local account of the video's author: the video is added but cannot be monitored.
        fill(ViewIds.videoUrlTxt, "https://v.douyin.com/share/video/" + VIDEO);
        // Title and product id are filled by hand here, with no parse step.
        fill(ViewIds.productTitleTxt, "芝麻酥饼");
        fill(ViewIds.pidTxt, "p3001");
        page.findViewById(ViewIds.confirmBtn).performClick();
        // The page still finishes; the toast reports 不存在对应用户 and the video stays unmonitored.
        await(page::isFinishing);
        assertEquals("不存在对应用户", ShadowToast.getTextOfLatestToast());
        assertFalse(monitors.isMonitor(VIDEO));
    }

    @Test
    public void theBackgroundRunDialogGoesToSettingsOrStartsTheService() {
        // "前往设置" (the confirm button): the settings page.
        page.findViewById(ViewIds.settingBtn).performClick();
        confirm("", null);
        // getNextStartedActivity and getNextStartedService take the recorded starts from
        // Robolectric's queue, so each pair of checks sees only what its own click caused.
        assertEquals(LicenseUI.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app()).getNextStartedService());
        // "我已设置" (the other button): the monitor service starts.
        page.findViewById(ViewIds.settingBtn).performClick();
        confirm("", "我已设置");
        // The other button starts the monitor service and no activity.
        assertEquals("com.garnoren.app.android.Monitor", shadowOf(app()).getNextStartedService().getAction());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
