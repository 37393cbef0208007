package stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.api.request.LoginWxRequest;
import app.bean.WxLoginDataBean;
import app.bean.WxUserInfoBean;
import app.config.AppCore;
import app.net.request.RequestCallback;
import app.scheduling.DeepLinkBuilder;

import com.garnoren.app.android.environment.MainApplication;
import com.garnoren.app.android.environment.integration.UserModule;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


/**
 * The wallet tests' start: the backend replacement on a free loopback port, the app's hosts pointed
 * at it, and a session for alice (a complete account of the backend's data) signed in through the
 * app's own LoginWxRequest and kept by UserModule.
 */
public final class SignedIn {
    public static final String ALICE_UNION_ID = "wxu-alice-7f3a";

    public final BackendServer backend;
    public final String host;

    private SignedIn(BackendServer backend) {
        this.backend = backend;
        this.host = "http://127.0.0.1:" + backend.port();
    }

    public static SignedIn alice() throws Exception {
        SignedIn signedIn = new SignedIn(BackendServer.start(0));
        MainApplication.configureHosts(signedIn.host, "http://localhost:" + signedIn.backend.port());
        Object[] outcome = send(new LoginWxRequest(new WxUserInfoBean(ALICE_UNION_ID, "openid-alice", null, null, null,
                null, "Alice", null, null)));
        assertEquals(true, outcome[0]);
        AppCore.INSTANCE.getModule(UserModule.class).saveAccount((WxLoginDataBean) outcome[1]);
        assertTrue(AppCore.INSTANCE.getModule(UserModule.class).isLoggedIn());
        return signedIn;
    }

    public void stop() {
        backend.stop();
    }

    /** Sends a request through AppCore's queue and waits for its (ok, result) pair. */
    public static Object[] send(RequestCallback request) throws InterruptedException {
        Object[] outcome = new Object[2];
        CountDownLatch done = new CountDownLatch(1);
        request.getCallbacks().setResponseCallback((ok, result) -> {
            outcome[0] = ok;
            outcome[1] = result;
            done.countDown();
            return Unit.INSTANCE;
        });
        AppCore.INSTANCE.getHttpModule().enqueue(request);
        assertTrue("no answer", done.await(10, TimeUnit.SECONDS));
        return outcome;
    }

    /** Opens the screen the deep link resolves to, as the system would. */
    public static <T extends Activity> T open(Class<T> screen, String link) {
        return open(screen, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** Opens the screen a route builds, with the intent the route starts. */
    public static <T extends Activity> T open(Class<T> screen, DeepLinkBuilder route) {
        route.launch(RuntimeEnvironment.getApplication());
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return open(screen, started);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        settle();
        return controller.get();
    }

    /** Lets the requests answer and their results reach the main thread. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** Waits until the condition holds or about five seconds pass. */
    public static boolean await(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            settle1();
        }
        return condition.getAsBoolean();
    }

    private static void settle1() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper();
    }
}
