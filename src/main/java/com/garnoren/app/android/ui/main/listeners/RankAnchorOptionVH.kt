/*
 * Shows one monitor option as a selectable text row whose selection comes from the bundle value,
 * with a click listener that is given the holder.
 */
package com.garnoren.app.android.ui.main.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.garnoren.app.android.R
import app.bean.MonitorOptionBean
import app.view.setOnViewClick
import app.library.ui.BaseViewHolder

class RankAnchorOptionVH(parent: ViewGroup) :
    BaseViewHolder<MonitorOptionBean.MonitorOption>(
        LayoutInflater.from(parent.context).inflate(
            R.layout.main_page_rank_anchor_vh_option, parent, false
        )
    ) {

    /**
     * The inflated layout root must be a TextView, or this cast throws.
     */
    private val textView: TextView
        get() = itemView as TextView

    /**
     * Only a bundle value of Boolean true selects the option; null or any other type leaves it
     * unselected.
     */
    private fun isSelectedOption(): Boolean {
        return (getBundleValue() as? Boolean) == true
    }

    override fun onPrepare() {
        textView.apply {
            text = data.name
            isSelected = isSelectedOption()
        }
    }

    override fun onCreated() {
        super.onCreated()
        itemView.setOnViewClick(CheckedActionClickListener(this))
    }
}
