/*
 * Builds the same title and time-range tab strip as the single-option row, but inflates a
 * different row layout and wires the tabs that are not current to DataChildTagListener. The tab
 * container is emptied on every prepare, then refilled from timeType in order. The tab matching
 * currentType is shown selected and has no listener.
 */
package app.data.click

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.bean.DiagramBundleParams
import app.library.ui.BaseRecyclerAdapter
import app.library.ui.BaseViewHolder
import app.ui.ids.ViewIds
import app.view.setOnViewClick
import com.garnoren.app.android.R

class DiagramTwoOptionViewHolder(parent: ViewGroup) : BaseViewHolder<BaseRecyclerAdapter.TypeName>(LayoutInflater.from(parent.context).inflate(R.layout.general_vh_diagram_option_2, parent, false)) {

    override fun onPrepare() {
        val optionParams = this@DiagramTwoOptionViewHolder.updateActiveState()
        if (optionParams != null) {
            (itemView.findViewById<TextView>(ViewIds.titleTxt) as TextView).text = optionParams.title
            (this@DiagramTwoOptionViewHolder.itemView.findViewById<LinearLayout>(ViewIds.typeContainer) as LinearLayout).removeAllViews()
            optionParams.timeType?.forEach {
                // Each timeType entry goes through toInt, and the result is used both for the
                // label and as the tag that the listener reads back.
                val type = it.toInt()
                LayoutInflater.from((itemView.findViewById<LinearLayout>(ViewIds.typeContainer) as LinearLayout).context).inflate(R.layout.view_diagram_type, itemView.findViewById<LinearLayout>(ViewIds.typeContainer) as LinearLayout, false).also {
                    it as TextView
                    // time range label per type; unknown types are skipped
                    val text = when (type) {
                        0 -> "昨天"
                        2 -> "30日"
                        3 -> "今天"
                        1 -> "7日"
                        else -> return@forEach
                    }
                    it.text = text
                    if (type != optionParams.currentType) {
                        it.isSelected = false
                        // The tag is stored under R.id.dataId so the shared listener can tell
                        // which tab was tapped.
                        it.setTag(R.id.dataId, type)
                        it.setOnViewClick(DataChildTagListener(this@DiagramTwoOptionViewHolder.itemView, this@DiagramTwoOptionViewHolder, optionParams))
                    } else {
                        it.isSelected = true
                    }
                    (itemView.findViewById<LinearLayout>(ViewIds.typeContainer) as LinearLayout).addView(it)
                }
            }
        }
    }

    /**
     * This returns null for any other bundle value, which leaves the previous title and tabs in
     * place.
     */
    private fun updateActiveState() = getBundleValue() as? DiagramBundleParams
}
