/*
 * Shows a row of two buttons for TypeName items and binds no data to them. onCreated attaches one
 * click listener to each button, OpenHomeClickListener on accountBtn and OpenSettingsClickListener
 * on videoBtn, and passes this holder to each listener.
 */
package com.garnoren.app.android.ui.main.monitor.tiktok.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.garnoren.app.android.R
import app.ui.ids.ViewIds
import app.library.ui.BaseRecyclerAdapter
import app.library.ui.BaseViewHolder
import app.view.setOnViewClick

internal class MonitorButtonViewHolder(parent: ViewGroup)
    : BaseViewHolder<BaseRecyclerAdapter.TypeName>(
    LayoutInflater.from(parent.context).inflate(R.layout.monitor_tiktok_vh_button, parent, false)
) {

    override fun onCreated() {
        itemView.findViewById<TextView>(ViewIds.accountBtn).setOnViewClick(OpenHomeClickListener(this))
        itemView.findViewById<TextView>(ViewIds.videoBtn).setOnViewClick(OpenSettingsClickListener(this))
    }
}
