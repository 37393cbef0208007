/*
 * Renders the product-view trend row. The bundle value, an AwemeTrend, picks the monitor button's
 * label and passes its type and points to the PolylineDiagram. Tapping the button runs RetryClick
 * with this holder.
 */
package com.garnoren.app.android.ui.gooddetail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.garnoren.app.android.R
import app.ui.ids.ViewIds
import app.bean.AwemeTrend as DiagramBeanBundle
import com.garnoren.app.android.widgets.PolylineDiagram
import app.library.ui.BaseRecyclerAdapter
import app.library.ui.BaseViewHolder
import app.view.setOnViewClick

class GoodDetailDiagramViewHolder(parent: ViewGroup) : BaseViewHolder<BaseRecyclerAdapter.TypeName>(LayoutInflater.from(parent.context).inflate(R.layout.good_detail_vh_good_view_diagram, parent, false)) {

    override fun onCreated() {
        super.onCreated()
        itemView.findViewById<TextView>(ViewIds.monitorBtn).setOnViewClick(RetryClick(this))
    }

    override fun onPrepare() {
        super.onPrepare()
        val bean = getBundleValue() as DiagramBeanBundle
        // Types 0 and 3 get the hourly-statistics label, and every other type, such as 1 or 2,
        // gets the per-day label.
        itemView.findViewById<TextView>(ViewIds.monitorBtn).text = if (bean.type == 0 || bean.type == 3) {
            "监控商品浏览量-小时统计"
        } else {
            "监控商品浏览量-按天统计"
        }
        itemView.findViewById<PolylineDiagram>(ViewIds.diagram).configDataBean(bean.type, bean.diagramBeans)
    }
}
