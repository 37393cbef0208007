/*
 * Click handlers for the license screen, each holding the LicenseUI and forwarding to it. Back
 * leaves the screen and the switch toggles the brand list. The lock row ignores its item and opens
 * the system details page for the app's own package, using a package: URI built from packageName.
 */
package com.garnoren.app.android.ui.license

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

/** Back button: leaves the screen. */
class BackClickListener(private val ui: LicenseUI) : (View) -> Unit {
    override fun invoke(view: View) = ui.goBack()
}

/** Brand switch: shows or hides the list of brands to pick from. */
class SwitchClickListener(private val ui: LicenseUI) : (View) -> Unit {
    override fun invoke(view: View) = ui.toggleDeviceList()
}

/** The lock row: opens the app's system settings, where it is let run in the background. */
class ConfigListener(private val ui: LicenseUI) : (Any) -> Unit {
    override fun invoke(item: Any) {
        ui.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", ui.packageName, null))
        )
    }
}
