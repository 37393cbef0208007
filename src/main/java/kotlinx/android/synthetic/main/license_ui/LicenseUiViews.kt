package kotlinx.android.synthetic.main.license_ui

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import app.ui.ids.ViewIds

/**
 * The views of layout license_ui, as the synthetic accessors of the Kotlin Android extensions
 * gave them.
 */
val Activity.backBtn: View get() = findViewById(ViewIds.backBtn)
val Activity.switchBtn: View get() = findViewById(ViewIds.switchBtn)
val Activity.listView: RecyclerView get() = findViewById(ViewIds.listView)
val Activity.deviceListView: RecyclerView get() = findViewById(ViewIds.deviceListView)
val Activity.deviceNameTxt: TextView get() = findViewById(ViewIds.deviceNameTxt)
