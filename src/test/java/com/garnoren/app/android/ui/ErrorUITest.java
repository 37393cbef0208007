/*
 * Opens ErrorUI from deep links. It checks that the screen shows the link's title and message
 * query parameters, and that it finishes itself when either is missing.
 */
package com.garnoren.app.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import app.config.AppCore;
import app.config.ConfigBuilder;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.ui.error.ErrorUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErrorUITest {

    @Before
    public void initCore() {
        // Unlike the TestKit-based tests, this class initialises AppCore itself before each test,
        // with a ConfigBuilder made mostly of null values.
        AppCore.INSTANCE.init(RuntimeEnvironment.getApplication(), new ConfigBuilder(null, null, null, null, 10, 2000L));
    }

    private ErrorUI open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // setup carries the activity through create, start and resume, so its views are bound and
        // any finish called during creation has already happened.
        return Robolectric.buildActivity(ErrorUI.class, intent).setup().get();
    }

    @Test
    public void errorPageShowsTitleAndMessageOfItsLink() {
        ErrorUI page = open("dyzs://api/transfer/error?title=T&message=M");
        assertEquals("T", ((TextView) page.findViewById(ViewIds.actionBarTitleTxt)).getText().toString());
        assertEquals("M", ((TextView) page.findViewById(ViewIds.msgTxt)).getText().toString());
    }

    @Test
    public void errorPageNeedsTitleAndMessage() {
        // A missing message and a missing title each leave the activity finishing.
        assertTrue(open("dyzs://api/transfer/error?message=M").isFinishing());
        assertTrue(open("dyzs://api/transfer/error?title=T").isFinishing());
    }
}
