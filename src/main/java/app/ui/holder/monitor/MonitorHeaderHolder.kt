package app.ui.holder.monitor

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.bean.MonitorItem
import app.library.ui.BaseViewHolder
import app.view.setOnViewClick
import com.garnoren.app.android.R

/**
 * The time-range row of the monitor pages: five tabs, the one at MonitorItem.index selected; a tap
 * hands the tab's index to the page (notifyWithData).
 */
class MonitorHeaderHolder(parent: ViewGroup) : BaseViewHolder<MonitorItem>(
    LayoutInflater.from(parent.context).inflate(R.layout.monitor_vh_time_header, parent, false)
) {
    private val tabIds = intArrayOf(R.id.timeTxt1, R.id.timeTxt2, R.id.timeTxt3, R.id.timeTxt4, R.id.timeTxt5)

    override fun onRecycle() {
        itemView.findViewById<TextView>(R.id.timeTxt1).setOnViewClick(TabZeroClick(this))
        itemView.findViewById<TextView>(R.id.timeTxt2).setOnViewClick(TabOneClick(this))
        itemView.findViewById<TextView>(R.id.timeTxt3).setOnViewClick(TabTwoClick(this))
        itemView.findViewById<TextView>(R.id.timeTxt4).setOnViewClick(TabThreeClick(this))
        itemView.findViewById<TextView>(R.id.timeTxt5).setOnViewClick(TabFourClick(this))
    }

    override fun onPrepare() {
        tabIds.forEachIndexed { index, id ->
            itemView.findViewById<TextView>(id).isSelected = index == data.index
        }
    }
}
