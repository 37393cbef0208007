/*
 * Fills one account's order-statistics row. onPrepare reads the nickname from the bundle value.
 * When a nickname exists, it copies the order counts and prices from data into the row's text
 * views. Otherwise it shows a placeholder label and a dash in each figure field. onCreated
 * attaches three click listeners, one on the whole row and two on child views, and gives each of
 * them this holder.
 */
package com.garnoren.app.android.ui.main.list.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.garnoren.app.android.R
import app.ui.ids.ViewIds
import app.bean.OrderStatBean as AliMonitorDataBean
import app.bean.AliMonitorOtherParamsBean
import app.library.ui.BaseViewHolder
import app.view.setOnViewClick

internal class MonitorAliViewHolder(parent: ViewGroup)
    : BaseViewHolder<AliMonitorDataBean>(LayoutInflater.from(parent.context).inflate(R.layout.monitor_vh_ali, parent, false)) {



    // Nickname of the selected account, or null when none is selected
    private fun getAliNickname(): String? {
        return (getBundleValue() as? AliMonitorOtherParamsBean)?.nickname
    }


    /**
     * The nickname alone picks the branch. A bundle value of another type, or one with a null
     * nickname, shows dashes even when data holds figures. Both branches write every one of the
     * seven fields, so a reused row keeps none of the previous item's text.
     */
    override fun onPrepare() {
        val title = getAliNickname()
        data.run {
            if (title != null) {
                itemView.findViewById<TextView>(ViewIds.nicknameTxt).text = title
                itemView.findViewById<TextView>(ViewIds.totalOrderTxt).text = totalOrder
                itemView.findViewById<TextView>(ViewIds.effectiveOrderTxt).text = effectiveOrder
                itemView.findViewById<TextView>(ViewIds.invalidOrderTxt).text = invalidOrder
                itemView.findViewById<TextView>(ViewIds.totalOrderPriceTxt).text = totalOrderPrice
                itemView.findViewById<TextView>(ViewIds.effectiveOrderPriceTxt).text = effectiveOrderPrice
                itemView.findViewById<TextView>(ViewIds.invalidOrderPriceTxt).text = invalidOrderPrice
            } else {
                itemView.findViewById<TextView>(ViewIds.nicknameTxt).text = "未选择用户"
                itemView.findViewById<TextView>(ViewIds.totalOrderTxt).text = "--"
                itemView.findViewById<TextView>(ViewIds.effectiveOrderTxt).text = "--"
                itemView.findViewById<TextView>(ViewIds.invalidOrderTxt).text = "--"
                itemView.findViewById<TextView>(ViewIds.totalOrderPriceTxt).text = "--"
                itemView.findViewById<TextView>(ViewIds.effectiveOrderPriceTxt).text = "--"
                itemView.findViewById<TextView>(ViewIds.invalidOrderPriceTxt).text = "--"
            }
        }
    }

    /**
     * Each listener receives this holder, not a data item, and is attached once when the holder is
     * created rather than on every bind.
     */
    override fun onCreated() {
        itemView.setOnViewClick(DetailButtonClickListener(this))
        itemView.findViewById<LinearLayout>(ViewIds.spinnerContainer).setOnViewClick(SummaryButtonClickListener(this))
        itemView.findViewById<TextView>(ViewIds.manageBtn).setOnViewClick(ShareClickListener(this))
    }

    companion object

}
