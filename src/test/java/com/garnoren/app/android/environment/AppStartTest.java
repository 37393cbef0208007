/*
 * Checks, under Robolectric with the TestKit rule, that start-up leaves a MainApplication
 * registered in AppCore, every core feature module reachable through AppCore.getModule, and the
 * global settings loaded once the HTTP module is started.
 */
package com.garnoren.app.android.environment;

import static com.garnoren.app.android.TestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.config.AppCore;
import app.library.ui.Feature;

import com.garnoren.app.android.TestKit;
import com.garnoren.app.android.environment.database.DBModule;
import com.garnoren.app.android.environment.integration.CommandHandler;
import com.garnoren.app.android.environment.integration.DispatcherModule;
import com.garnoren.app.android.environment.integration.MonitorModule;
import com.garnoren.app.android.environment.integration.UserModule;
import com.garnoren.app.android.environment.integration.WeChatModule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public final TestKit kit = new TestKit();

    @Test
    public void startInitialisesCoreModulesAndGlobalSettings() {
        assertTrue(app() instanceof MainApplication);
        assertEquals(app(), AppCore.INSTANCE.getApplication());
        // Each module class also supplies the assertion message, so a missing module names itself
        // in the failure.
        for (Class<? extends Feature> module : new Class[]{UserModule.class, CommandHandler.class, DispatcherModule.class,
                WeChatModule.class, DBModule.class, MonitorModule.class}) {
            assertNotNull(module.getSimpleName(), AppCore.INSTANCE.getModule(module));
        }
        // The test environment is expected to report WeChat as installed.
        assertTrue(AppCore.INSTANCE.getModule(WeChatModule.class).isWeChatInstalled());

        // The profile arrives asynchronously after the HTTP module starts, so await polls until it
        // is non-null before the payment URL is read.
        AppCore.INSTANCE.getHttpModule().tryStart();
        UserModule user = AppCore.INSTANCE.getModule(UserModule.class);
        await(() -> user.getProfile() != null);
        assertNotNull(user.getProfile().getPaymentURL());
    }
}
