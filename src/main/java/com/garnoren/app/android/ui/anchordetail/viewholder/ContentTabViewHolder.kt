/*
 * Inflates the content-tab row layout and marks its tab1 text as selected when the holder is
 * created; it binds no data of its own.
 */
package com.garnoren.app.android.ui.anchordetail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.library.ui.BaseRecyclerAdapter
import app.library.ui.BaseViewHolder
import app.ui.ids.ViewIds
import com.garnoren.app.android.R

class ContentTabViewHolder(parent: ViewGroup) :
    BaseViewHolder<BaseRecyclerAdapter.TypeName>(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.anchor_detail_vh_content_tab, parent, false)
    ) {

    override fun onCreated() {
        // This is set only in onCreated and is never reset on later binds.
        itemView.findViewById<TextView>(ViewIds.tab1).isSelected = true
    }
}
