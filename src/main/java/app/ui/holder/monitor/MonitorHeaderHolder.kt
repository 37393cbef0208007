/*
 * Inflates a header row of five time tabs, gives each tab its click handler once in the
 * constructor, and on every bind marks one tab as selected: the tab whose position equals the
 * bound item's index. The tabs array fixes that order, so position 0 is timeTxt1 and position 4 is
 * timeTxt5.
 */
package app.ui.holder.monitor

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.bean.MonitorItem
import app.library.ui.BaseViewHolder
import app.ui.ids.ViewIds
import app.view.ViewExtensionsKt
import com.garnoren.app.android.R

/**
 * The time tabs of a monitoring list (today, yesterday, 7 days, 30 days, all): a tap sends the
 * tab's index to the page; the tab of the item's index is the selected one.
 */
class MonitorHeaderHolder(parent: ViewGroup) : BaseViewHolder<MonitorItem>(
    LayoutInflater.from(parent.context).inflate(R.layout.monitor_vh_header, parent, false)
) {
    private val tabs = intArrayOf(ViewIds.timeTxt1, ViewIds.timeTxt2, ViewIds.timeTxt3, ViewIds.timeTxt4, ViewIds.timeTxt5)

    init {
        ViewExtensionsKt.setOnViewClick(itemView.findViewById(tabs[0]), TabZeroClick(this))
        ViewExtensionsKt.setOnViewClick(itemView.findViewById(tabs[1]), TabOneClick(this))
        ViewExtensionsKt.setOnViewClick(itemView.findViewById(tabs[2]), TabTwoClick(this))
        ViewExtensionsKt.setOnViewClick(itemView.findViewById(tabs[3]), TabThreeClick(this))
        ViewExtensionsKt.setOnViewClick(itemView.findViewById(tabs[4]), TabFourClick(this))
    }

    override fun onPrepare() {
        super.onPrepare()
        // Every tab is set on each bind, so a recycled row keeps no old selection. An index
        // outside 0..4 selects no tab.
        tabs.forEachIndexed { i, id -> itemView.findViewById<TextView>(id).isSelected = i == data.index }
    }
}
