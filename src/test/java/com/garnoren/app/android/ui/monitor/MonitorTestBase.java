package com.garnoren.app.android.ui.monitor;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.ViewGroup;

import app.api.request.LoginWxRequest;
import app.bean.TiktokUser;
import app.bean.WxUserInfoBean;
import app.net.request.RequestCallback;
import app.process.payment.UserSaveProcess;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.environment.MainApplication;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendServer;
import stubs.backend.SignedIn;

/**
 * The backend replacement, signed in as alice (a complete account with the platform account u1001
 * and the shop tb2001).
 */
public abstract class MonitorTestBase {
    protected BackendServer backend;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(0);
        MainApplication.configureHosts("http://127.0.0.1:" + backend.port(), "http://localhost:" + backend.port());
        app = RuntimeEnvironment.getApplication();
        send(new LoginWxRequest(new WxUserInfoBean("wxu-alice-7f3a", "o", null, null, null, null, "Alice", null, null)));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    protected static Object send(RequestCallback request) throws InterruptedException {
        Object[] answer = SignedIn.send(request);
        assertTrue(String.valueOf(answer[1]), (Boolean) answer[0]);
        return answer[1];
    }

    /** The platform account u1001 (cookie of the backend's data) saved among the local accounts. */
    protected static void saveLocalAccount() throws InterruptedException {
        AtomicReference<Boolean> saved = new AtomicReference<>();
        TiktokUser user = new TiktokUser("u1001", "aman_kitchen", "小厨阿满", null, "sessionid=tk-u1001", "false");
        new UserSaveProcess(user).start((ok, r) -> {
            saved.set(ok);
            return Unit.INSTANCE;
        });
        await(() -> saved.get() != null);
    }

    /** Taps the confirm (second) button of the dialog shown last. */
    protected static void confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(ViewIds.btnContainer)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void cancelLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(ViewIds.btnContainer)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
    }
}
