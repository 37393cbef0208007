package com.garnoren.app.android.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.api.request.LoginWxRequest;
import app.api.request.StartVideoRequest;
import app.api.request.VideoDetailListRequest;
import app.bean.ListBean;
import app.bean.TiktokDetailDataBean;
import app.bean.WxUserInfoBean;
import app.config.AppCore;
import app.net.request.RequestCallback;

import com.garnoren.app.android.environment.integration.MonitorModule;
import com.garnoren.app.android.environment.integration.MonitorService;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import stubs.backend.SignedIn;

@RunWith(RobolectricTestRunner.class)
public class MonitorServiceTest {
    private static final String VIDEO = "7301000000000000107";
    private static final String COOKIE = "sessionid=tk-u1001";

    private static Object send(RequestCallback request) throws InterruptedException {
        Object[] answer = SignedIn.send(request);
        assertTrue(String.valueOf(answer[1]), (Boolean) answer[0]);
        return answer[1];
    }

    private static long uploads() throws InterruptedException {
        return ((ListBean<?>) send(new VideoDetailListRequest(VIDEO, 0, 9))).getTotalCount();
    }

    @Test
    public void monitorUploadsTheVideosDataEachPeriodUntilCancelled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer backend = BackendServer.start(0);
        try {
            String host = "http://127.0.0.1:" + backend.port();
            MainApplication.configureHosts(host, "http://localhost:" + backend.port());
            send(new LoginWxRequest(new WxUserInfoBean("wxu-alice-7f3a", "o", null, null, null, null, "Alice", null, null)));
            send(new StartVideoRequest(VIDEO, "u1001", COOKIE));
            long before = uploads();

            MonitorModule monitors = AppCore.INSTANCE.getModule(MonitorModule.class);
            monitors.monitor(VIDEO, "u1001", COOKIE, 1);
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals("com.garnoren.app.android.Monitor", started.getAction());
            Robolectric.buildService(MonitorService.class, started).create().startCommand(0, 1);
            assertEquals(before, uploads());

            long at = System.currentTimeMillis() + 60_000;
            assertEquals(60_000L, monitors.runDue(at));
            long after = before;
            for (int i = 0; i < 50 && after == before; i++) {
                Thread.sleep(100);
                after = uploads();
            }
            assertEquals(before + 1, after);
            // The new row is dated by the upload's end.
            assertEquals(DateTimeFormatter.ofPattern("MM-dd HH:mm").withZone(ZoneId.of("Asia/Shanghai")).format(Instant.ofEpochMilli(at)),
                    ((TiktokDetailDataBean) ((ListBean<?>) send(new VideoDetailListRequest(VIDEO, 0, 9))).getList().get(0)).getTime());

            monitors.cancelMonitor(VIDEO);
            assertEquals(-1L, monitors.runDue(System.currentTimeMillis() + 600_000));
        } finally {
            backend.stop();
        }
    }
}
