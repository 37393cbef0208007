/*
 * Opens LicenseUI from its link and checks the default brand label. The switch button then opens
 * the brand list, its first row is picked, and the label must change while the list hides.
 */
package com.garnoren.app.android.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.ui.ids.ViewIds;

import com.garnoren.app.android.ui.license.LicenseUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicenseUITest {

    @Test
    public void brandSwitchShowsThePickedBrandsTips() {
        LicenseUI page = Robolectric.buildActivity(LicenseUI.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("dyzs://api/transfer/license"))).setup().get();
        TextView deviceName = page.findViewById(ViewIds.deviceNameTxt);
        assertEquals("其他手机", deviceName.getText().toString());

        page.findViewById(ViewIds.switchBtn).performClick();
        RecyclerView devices = page.findViewById(ViewIds.deviceListView);
        // Robolectric performs no real layout pass, so the list is measured and laid out by hand
        // before it has child rows to click.
        devices.measure(0, 0);
        devices.layout(0, 0, 480, 2000);
        devices.getChildAt(0).performClick();

        assertEquals("小米MIUI", deviceName.getText().toString());
        assertEquals(android.view.View.GONE, devices.getVisibility());
    }
}
