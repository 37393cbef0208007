/*
 * Fills the header row of the order list. Counts and figures come from the bound summary bean, and
 * the video title comes from an optional params bean in the bundle. Each order figure is shown as
 * a "count/total" pair, and the ratio view is marked selected when the ratio is not negative.
 */
package com.garnoren.app.android.ui.monitortiktokorder.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.bean.SummaryBean as MonitorOrderBean
import app.bean.MonitorOtherParamsBean
import app.library.ui.BaseViewHolder
import app.ui.ids.ViewIds
import com.garnoren.app.android.R

/**
 * @usage:订单列表头部
 */
class MonitorTiktokOrderHeaderViewHolder(parent: ViewGroup) : BaseViewHolder<MonitorOrderBean>(
    LayoutInflater.from(
        parent.context
    ).inflate(
        R.layout.monitor_tiktok_order_vh_header,
        parent,
        false
    )
) {
    /**
     * Yields null when the bundle value is absent or of another type.
     */
    private fun getOtherParamsBean(): MonitorOtherParamsBean? {
        return getBundleValue() as? MonitorOtherParamsBean
    }

    override fun onPrepare() {
        super.onPrepare()
        val data = data
        val other = getOtherParamsBean()
        // Both a missing params bean and a null title fall back to "--".
        itemView.findViewById<TextView>(ViewIds.titleTxt).text = "视频标题: ${other?.videoTitle ?: "--"}"
        // For example, orderCount 3 and orderTotal 10 render as "3/10".
        itemView.findViewById<TextView>(ViewIds.orderTxt).text = "${data.orderCount}/${data.orderTotal}"
        itemView.findViewById<TextView>(ViewIds.effectiveOrderTxt).text = "${data.effectiveOrderCount}/${data.effectiveOrderTotal}"
        itemView.findViewById<TextView>(ViewIds.invalidOrderTxt).text = "${data.invalidOrderCount}/${data.invalidOrderTotal}"
        itemView.findViewById<TextView>(ViewIds.douPlusPlayTxt).text = data.douPlusPlayCount
        itemView.findViewById<TextView>(ViewIds.estimateConsumeTxt).text = data.estimateConsume
        itemView.findViewById<TextView>(ViewIds.ratioTxt).text = data.ratio
        // The selected state is true exactly when isRatioNegative is false, so the view's state
        // tracks the sign of the ratio.
        itemView.findViewById<TextView>(ViewIds.ratioTxt).isSelected = !data.isRatioNegative
    }
}
