/*
 * Renders the header row of the order monitor list from an OrderStatBean. onPrepare fills the
 * title from the optional bundle value and copies the six count and price strings unchanged into
 * their labels.
 */
package com.garnoren.app.android.ui.monitoraliorder.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.garnoren.app.android.R
import app.ui.ids.ViewIds
import app.bean.AliMonitorOtherParamsBean
import app.bean.OrderStatBean
import app.library.ui.BaseViewHolder

class AliOrderHeaderHolder(parent: ViewGroup) : BaseViewHolder<OrderStatBean>(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.monitor_ali_order_vh_header, parent, false)
) {

    /**
     * Null when no bundle value was supplied or when it is not an AliMonitorOtherParamsBean, so
     * every reader must handle the missing case.
     */
    private val updateActiveState: AliMonitorOtherParamsBean?
        get() = getBundleValue() as? AliMonitorOtherParamsBean

    override fun onPrepare() {
        super.onPrepare()
        val data: OrderStatBean = data
        val otherData = updateActiveState
        // The title falls back to "--" when the bundle value or its nickname is null.
        itemView.findViewById<TextView>(ViewIds.titleTxt).text =
            ("联盟账号: " + (otherData?.nickname ?: "--"))
        itemView.findViewById<TextView>(ViewIds.totalOrderTxt).text = data.totalOrderCount
        itemView.findViewById<TextView>(ViewIds.effectiveOrderTxt).text = data.effectiveOrderCount
        itemView.findViewById<TextView>(ViewIds.invalidOrderTxt).text = data.invalidOrderCount
        itemView.findViewById<TextView>(ViewIds.totalOrderPriceTxt).text = data.totalOrderPrice
        itemView.findViewById<TextView>(ViewIds.effectiveOrderPriceTxt).text = data.effectiveOrderPrice
        itemView.findViewById<TextView>(ViewIds.invalidOrderPriceTxt).text = data.invalidOrderPrice
    }
}
