/*
 * Binds one order to its row. Each text field gets the order's value through text(), and the
 * status field also takes the order's text and background colours. Every field is set on every
 * bind, so a recycled row never shows another order's values or colours.
 */
package app.ui.holder.order

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.bean.AliOrderBean
import app.library.ui.BaseViewHolder
import app.ui.ids.ViewIds
import com.garnoren.app.android.R

/**
 * One order row: product, channel, status (in the order's colours), paid amount, commission and
 * times.
 */
class OrderHolder(parent: ViewGroup) : BaseViewHolder<AliOrderBean>(
    LayoutInflater.from(parent.context).inflate(R.layout.order_vh_item, parent, false)
) {
    private fun text(id: Int, value: String?) {
        // A null value shows as "--", so an empty value still fills the field instead of leaving
        // it blank.
        itemView.findViewById<TextView>(id).text = value ?: "--"
    }

    override fun onPrepare() {
        super.onPrepare()
        val order = data
        text(ViewIds.productTitleTxt, order.productTitle)
        text(ViewIds.productChannelTxt, order.productChannel)
        text(ViewIds.productStatusTxt, order.productStatus)
        itemView.findViewById<TextView>(ViewIds.productStatusTxt).apply {
            setTextColor(order.productStatusColor)
            setBackgroundColor(order.productStatusBgColor)
        }
        text(ViewIds.payTxt, order.pay)
        text(ViewIds.commissionRatioTxt, order.commissionRatio)
        text(ViewIds.estimateCommissionTxt, order.estimateCommission)
        text(ViewIds.payTimeTxt, order.payTime)
        text(ViewIds.considerTxt, order.considerTime)
    }
}
