/*
 * Draws the two-tab header for a TabItem, where the item's index picks which tab looks active.
 * onPrepare sets each tab's selected state and shows or hides its underline, and onCreated binds
 * SelectTwoClick to tab1 and SelectZeroClick to tab2.
 */
package com.garnoren.app.android.ui.anchordetail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.library.ui.BaseViewHolder
import app.ui.ids.ViewIds
import app.view.hide
import app.view.setOnViewClick
import app.view.show
import com.garnoren.app.android.R
import com.garnoren.app.android.ui.anchordetail.data.TabItem

class TabViewHolder(parent: ViewGroup) :
    BaseViewHolder<TabItem>(
        LayoutInflater.from(parent.context).inflate(R.layout.anchor_detail_vh_tab, parent, false)
    ) {

    override fun onPrepare() {
        val index = data.index
        // tab1 maps to index 2 and tab2 to index 0; any other index, such as 1, leaves both tabs
        // unselected with their lines hidden. Both branches set the state, so a reused holder
        // drops the previous tab.
        if (index == 2) {
            itemView.findViewById<TextView>(ViewIds.tab1).isSelected = true
            itemView.findViewById<View>(ViewIds.tabLine1).show()
        } else {
            itemView.findViewById<TextView>(ViewIds.tab1).isSelected = false
            itemView.findViewById<View>(ViewIds.tabLine1).hide()
        }
        if (index == 0) {
            itemView.findViewById<TextView>(ViewIds.tab2).isSelected = true
            itemView.findViewById<View>(ViewIds.tabLine2).show()
        } else {
            itemView.findViewById<TextView>(ViewIds.tab2).isSelected = false
            itemView.findViewById<View>(ViewIds.tabLine2).hide()
        }
    }

    override fun onCreated() {
        itemView.findViewById<TextView>(ViewIds.tab1).setOnViewClick(SelectTwoClick(this))
        itemView.findViewById<TextView>(ViewIds.tab2).setOnViewClick(SelectZeroClick(this))
    }

}
