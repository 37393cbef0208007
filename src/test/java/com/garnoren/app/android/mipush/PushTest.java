/*
 * Checks the push path. Once the main looper has run start-up work, UserModule holds a
 * registration id. A message broadcast whose content is a link then makes the app open the
 * transfer route, with that whole link as its content parameter.
 */
package com.garnoren.app.android.mipush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import app.config.AppCore;

import com.garnoren.app.android.environment.integration.UserModule;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void registrationIdIsKeptAndAPushedLinkOpens() {
        Application app = RuntimeEnvironment.getApplication();
        // Pending main-looper tasks run first, so the id is read after any posted start-up work.
        ShadowLooper.idleMainLooper();
        assertNotNull(AppCore.INSTANCE.getModule(UserModule.class).getRegId());

        Intent push = new Intent(PushMessageReceiver.ACTION_MESSAGE).setPackage(app.getPackageName())
                .putExtra("content", "dyzs://api/transfer/error?message=M");
        app.sendBroadcast(push);
        // The broadcast is handled on the main looper, which is drained again before the started
        // activity is looked for.
        ShadowLooper.idleMainLooper();

        Intent opened = shadowOf(app).getNextStartedActivity();
        // The pushed link is not opened directly but wrapped in the /transfer/transfer route.
        assertEquals("/transfer/transfer", opened.getData().getPath());
        assertEquals("dyzs://api/transfer/error?message=M", Uri.parse(opened.getDataString()).getQueryParameter("content"));
    }
}
