/*
 * Shows a row of four rank period tabs, highlights the one chosen by an Int bundle value, and
 * wires each tab to its own filter click listener, which receives the holder.
 */
package com.garnoren.app.android.ui.main.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.garnoren.app.android.R
import app.view.setOnViewClick
import app.library.ui.BaseRecyclerAdapter
import app.library.ui.BaseViewHolder

class RankAnchorTimeVH(parent: ViewGroup) : BaseViewHolder<BaseRecyclerAdapter.TypeName>(
    LayoutInflater.from(parent.context).inflate(
        R.layout.main_page_rank_anchor_vh_time, parent, false
    )
) {
    override fun onPrepare() {
        // A missing or non-Int bundle value defaults to 1, which selects the day tab; a value
        // outside 0 to 3, such as 5, selects no tab.
        val bundle = (getBundleValue() as? Int) ?: 1
        itemView.findViewById<TextView>(R.id.defaultRankTxt).isSelected = (bundle == 0)
        itemView.findViewById<TextView>(R.id.dayRankTxt).isSelected = (bundle == 1)
        itemView.findViewById<TextView>(R.id.weekRankTxt).isSelected = (bundle == 2)
        itemView.findViewById<TextView>(R.id.monthRankTxt).isSelected = (bundle == 3)
    }

    override fun onCreated() {
        super.onCreated()
        // Listener order mirrors the indexes used in onPrepare: Zero for default, One for day, Two
        // for week and Three for month.
        itemView.findViewById<TextView>(R.id.defaultRankTxt).setOnViewClick(FilterZeroClickListener(this))
        itemView.findViewById<TextView>(R.id.dayRankTxt).setOnViewClick(FilterOneClickListener(this))
        itemView.findViewById<TextView>(R.id.weekRankTxt).setOnViewClick(FilterTwoClickListener(this))
        itemView.findViewById<TextView>(R.id.monthRankTxt)
            .setOnViewClick(FilterThreeClickListener(this))
    }

    companion object
}
