/*
 * Follows a video monitor from start to cancel. After signing in and starting the video,
 * MonitorModule.monitor sends a service intent, and the test starts MonitorService with it. The
 * schedule is then driven by hand with runDue. The video's detail rows, read back through
 * VideoDetailListRequest, grow by exactly one per due run, and the new row carries the run's time.
 * After cancelMonitor, nothing is due any more.
 */
package com.garnoren.app.android.environment;

import static com.garnoren.app.android.TestKit.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.api.request.StartVideoRequest;
import app.api.request.VideoDetailListRequest;
import app.bean.ListBean;
import app.bean.TiktokDetailDataBean;
import app.config.AppCore;

import com.garnoren.app.android.TestKit;
import com.garnoren.app.android.environment.integration.MonitorModule;
import com.garnoren.app.android.environment.integration.MonitorService;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonitorServiceTest {
    private static final String VIDEO = "7301000000000000107";
    private static final String COOKIE = "sessionid=tk-u1001";
    @Rule
    public final TestKit kit = new TestKit();

    /**
     * Reads the video's detail list; the tests use only its total count and its first row.
     */
    private static ListBean<?> uploads() {
        return (ListBean<?>) ok(new VideoDetailListRequest(VIDEO, 0, 9));
    }

    @Test
    public void monitorUploadsTheVideosDataEachPeriodUntilCancelled() {
        TestKit.signIn();
        ok(new StartVideoRequest(VIDEO, "u1001", COOKIE));
        long before = uploads().getTotalCount();

        MonitorModule monitors = AppCore.INSTANCE.getModule(MonitorModule.class);
        monitors.monitor(VIDEO, "u1001", COOKIE, 1);
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals("com.garnoren.app.android.Monitor", started.getAction());
        // Merely starting the service must not upload, which the unchanged count right after it
        // confirms.
        Robolectric.buildService(MonitorService.class, started).create().startCommand(0, 1);
        assertEquals(before, uploads().getTotalCount());

        long at = System.currentTimeMillis() + 60_000;
        // Asking a minute ahead makes the monitor due, and runDue returns 60000. The upload itself
        // lands asynchronously, hence the await on the count.
        assertEquals(60_000L, monitors.runDue(at));
        await(() -> uploads().getTotalCount() == before + 1);
        // The new row is dated by the upload's end.
        assertEquals(DateTimeFormatter.ofPattern("MM-dd HH:mm").withZone(ZoneId.of("Asia/Shanghai")).format(Instant.ofEpochMilli(at)),
                ((TiktokDetailDataBean) uploads().getList().get(0)).getTime());

        monitors.cancelMonitor(VIDEO);
        // With no monitor left, runDue reports -1 even ten minutes ahead.
        assertEquals(-1L, monitors.runDue(System.currentTimeMillis() + 600_000));
    }
}
