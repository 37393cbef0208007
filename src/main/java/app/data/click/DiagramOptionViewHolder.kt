/*
 * Renders a diagram option row: a title plus a strip of time-range tabs built from the bundled
 * DiagramBundleParams. Each prepare rebuilds the tabs from scratch. The tab whose type equals
 * currentType is marked selected, and every other tab gets its type as a tag and a
 * DataChildClickListener. If the bundle value is not a DiagramBundleParams, nothing is changed.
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

class DiagramOptionViewHolder(parent: ViewGroup) : BaseViewHolder<BaseRecyclerAdapter.TypeName>(LayoutInflater.from(parent.context).inflate(R.layout.general_vh_diagram_option, parent, false)) {

    override fun onPrepare() {
        val optionParams = updateActiveState()
        if (optionParams != null) {
            itemView.findViewById<TextView>(ViewIds.titleTxt).text = optionParams.title
            // Clearing first keeps tabs from an earlier bind from piling up when a recycled holder
            // is prepared again.
            itemView.findViewById<LinearLayout>(ViewIds.typeContainer).removeAllViews()
            optionParams.timeType?.forEach {
                val type = it.toInt()
                LayoutInflater.from(itemView.findViewById<LinearLayout>(ViewIds.typeContainer).context)
                        .inflate(R.layout.view_diagram_type, itemView.findViewById(ViewIds.typeContainer), false).also {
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
                            // Only tabs that are not current are tagged and clickable, so tapping
                            // the current tab does nothing. For example, with timeType [0, 3] and
                            // currentType 3, tab 0 is clickable and tab 3 is selected.
                            if (type != optionParams.currentType) {
                                it.isSelected = false
                                it.setTag(R.id.dataId, type)
                                it.setOnViewClick(DataChildClickListener(itemView, this, optionParams))
                            } else {
                                it.isSelected = true
                            }
                            itemView.findViewById<LinearLayout>(ViewIds.typeContainer).addView(it)
                        }
            }
        }
    }

    /**
     * The as? cast gives null when the bundle value is missing or of another type, and onPrepare
     * then skips the whole bind.
     */
    private fun updateActiveState() = getBundleValue() as? DiagramBundleParams

}
