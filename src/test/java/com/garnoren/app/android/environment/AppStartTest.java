package com.garnoren.app.android.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.config.AppCore;

import com.garnoren.app.android.environment.database.DBModule;
import com.garnoren.app.android.environment.integration.CommandHandler;
import com.garnoren.app.android.environment.integration.DispatcherModule;
import com.garnoren.app.android.environment.integration.MonitorModule;
import com.garnoren.app.android.environment.integration.UserModule;
import com.garnoren.app.android.environment.integration.WeChatModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startInitialisesCoreModulesAndGlobalSettings() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertEquals(RuntimeEnvironment.getApplication(), AppCore.INSTANCE.getApplication());
        for (Class<?> module : new Class<?>[]{UserModule.class, CommandHandler.class, DispatcherModule.class,
                WeChatModule.class, DBModule.class, MonitorModule.class}) {
            assertNotNull(module.getSimpleName(), AppCore.INSTANCE.getModule(module.asSubclass(app.library.ui.Feature.class)));
        }
        assertTrue(AppCore.INSTANCE.getModule(WeChatModule.class).isWeChatInstalled());

        BackendServer backend = BackendServer.start(0);
        try {
            String host = "http://127.0.0.1:" + backend.port();
            MainApplication.configureHosts(host, "http://localhost:" + backend.port());
            AppCore.INSTANCE.getHttpModule().tryStart();
            UserModule user = AppCore.INSTANCE.getModule(UserModule.class);
            for (int i = 0; i < 50 && user.getProfile() == null; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            assertNotNull(user.getProfile());
            assertNotNull(user.getProfile().getPaymentURL());
        } finally {
            backend.stop();
        }
    }
}
