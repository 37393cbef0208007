package stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.request.AwemeQueryRequest;
import app.api.request.GetVideoRequest;
import app.api.request.LoginWxRequest;
import app.api.request.MePageInfoRequest;
import app.api.request.MonitoringGoodsRequest2;
import app.bean.ListBean;
import app.bean.MeDataBean;
import app.bean.WxLoginDataBean;
import app.bean.WxUserInfoBean;
import app.config.AppCore;

import com.garnoren.app.android.environment.MainApplication;
import com.garnoren.app.android.environment.integration.UserModule;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The backend replacement driven through the app's own request classes. */
@RunWith(RobolectricTestRunner.class)
public class BackendReplacementTest {
    private BackendServer backend;

    @Before
    public void start() {
        backend = BackendServer.start(0);
        MainApplication.configureHosts("http://127.0.0.1:" + backend.port(), "http://localhost:" + backend.port());
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static void signIn(String unionId) throws InterruptedException {
        Object[] login = SignedIn.send(new LoginWxRequest(new WxUserInfoBean(unionId, "o", null, null, null, null, null, null, null)));
        assertEquals(true, login[0]);
        AppCore.INSTANCE.getModule(UserModule.class).saveAccount((WxLoginDataBean) login[1]);
    }

    @Test
    public void accountContentAndMonitorActionsAnswerFromTheState() throws Exception {
        Object[] noSession = SignedIn.send(new MePageInfoRequest());
        assertFalse((Boolean) noSession[0]);

        signIn("wxu-alice-7f3a");
        MeDataBean me = (MeDataBean) SignedIn.send(new MePageInfoRequest())[1];
        assertEquals("A1B2C3", me.getShortId());

        ListBean<?> first = (ListBean<?>) SignedIn.send(new AwemeQueryRequest(0, new HashMap<>()))[1];
        ListBean<?> second = (ListBean<?>) SignedIn.send(new AwemeQueryRequest(1, new HashMap<>()))[1];
        assertEquals(20, first.getList().size());
        assertFalse(first.getIsOver());
        assertTrue(second.getIsOver());

        Object[] videos = SignedIn.send(new GetVideoRequest(0, 9));
        assertEquals(true, videos[0]);
    }

    @Test
    public void aStatus1000SignsOutAndAQuotaIsRefused() throws Exception {
        signIn("wxu-bob-2d81");
        for (String good : new String[]{"p3001", "p3002", "p3003"}) {
            assertEquals(true, SignedIn.send(new MonitoringGoodsRequest2(true, good))[0]);
        }
        Object[] overQuota = SignedIn.send(new MonitoringGoodsRequest2(true, "p3004"));
        assertFalse((Boolean) overQuota[0]);
        assertTrue(String.valueOf(overQuota[1]), String.valueOf(overQuota[1]).contains("名额"));

        backend.expireSessions();
        assertFalse((Boolean) SignedIn.send(new MePageInfoRequest())[0]);
        ShadowLooper.idleMainLooper();
        assertFalse(AppCore.INSTANCE.getModule(UserModule.class).isLoggedIn());
    }
}
