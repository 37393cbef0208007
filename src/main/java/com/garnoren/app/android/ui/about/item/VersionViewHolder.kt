/*
 * Shows the row's bundle value as the version text on every bind.
 */
package com.garnoren.app.android.ui.about.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.library.ui.BaseViewHolder
import app.ui.ids.ViewIds
import com.garnoren.app.android.R

/**
 * The about page's version row: the version travels as the row's bundle value ("1.0").
 */
class VersionViewHolder(parent: ViewGroup) :
    BaseViewHolder<Any>(LayoutInflater.from(parent.context).inflate(R.layout.about_vh_version, parent, false)) {

    override fun onPrepare() {
        super.onPrepare()
        // With no bundle value the text is set to null, which a TextView shows as empty.
        itemView.findViewById<TextView>(ViewIds.versionTxt).text = getBundleValue()?.toString()
    }
}
