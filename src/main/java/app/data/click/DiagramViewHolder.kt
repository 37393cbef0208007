package app.data.click

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bean.AwemeTrend
import app.library.ui.BaseViewHolder
import app.ui.ids.ViewIds
import com.garnoren.app.android.R
import com.garnoren.app.android.widgets.PolylineDiagram

/**
 * Chart row that draws an AwemeTrend's values against its labels.
 */
class DiagramViewHolder(parent: ViewGroup) : BaseViewHolder<AwemeTrend>(LayoutInflater.from(parent.context).inflate(R.layout.view_diagram, parent, false)) {

    override fun onPrepare() {
        val item = data
        val type = getBundleValue() as? String
        // The prefix is set only when the bundle holds a String; otherwise the diagram keeps its
        // earlier prefix.
        if (type != null)
            itemView.findViewById<PolylineDiagram>(ViewIds.diagram).setValuePrefix(type)
        itemView.findViewById<PolylineDiagram>(ViewIds.diagram).setData(item.values, item.labels)
    }

}
