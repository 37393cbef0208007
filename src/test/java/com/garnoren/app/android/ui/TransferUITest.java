/*
 * Launches TransferUI through Routes.transferPage and checks where it forwards the content link. A
 * direct transfer goes to the screen the link names. A transfer that is not direct, made while
 * signed out, goes to the sign-in with the whole link kept in its transfer parameter.
 */
package com.garnoren.app.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.intent.Routes;

import com.garnoren.app.android.ui.transfer.TransferUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransferUITest {

    @Test
    public void directTransferOpensItsWholeContentLink() {
        Application app = RuntimeEnvironment.getApplication();
        String content = "dyzs://api/transfer/error?title=T&message=M";
        // The route is launched on the application, so its intent is taken from the application's
        // started activities and used to build TransferUI.
        Routes.INSTANCE.transferPage(content, true).launch(app);
        Intent transfer = shadowOf(app).getNextStartedActivity();

        TransferUI page = Robolectric.buildActivity(TransferUI.class, transfer).setup().get();

        // TransferUI's onward start is recorded on its own shadow, not the application's.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(content, opened.getDataString());
        // An error link resolves to ErrorUI.
        assertEquals("com.garnoren.app.android.ui.error.ErrorUI", opened.getComponent().getClassName());

        // Not directly, signed out: the sign-in is given the whole link to open after it.
        Routes.INSTANCE.transferPage(content, false).launch(app);
        // Nothing in this class signs in, which is why the second launch goes to the sign-in.
        page = Robolectric.buildActivity(TransferUI.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(content, shadowOf(page).getNextStartedActivity().getData().getQueryParameter("transfer"));
    }
}
