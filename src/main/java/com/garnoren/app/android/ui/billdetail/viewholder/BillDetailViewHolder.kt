/*
 * Binds one BillDataBean into the bill_detail_vh_data row, copying its title, price and time into
 * three text views each time the holder is prepared.
 */
package com.garnoren.app.android.ui.billdetail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.garnoren.app.android.R
import app.ui.ids.ViewIds
import app.bean.BillDataBean
import app.library.ui.BaseViewHolder

class BillDetailViewHolder(parent: ViewGroup) : BaseViewHolder<BillDataBean>(LayoutInflater.from(parent.context).inflate(R.layout.bill_detail_vh_data, parent, false)) {

    override fun onPrepare() {
        super.onPrepare()
        // The bean's fields are written as given, with no formatting.
        val bean = data
        itemView.findViewById<TextView>(ViewIds.titleTxt).text = bean.title
        itemView.findViewById<TextView>(ViewIds.priceTxt).text = bean.price
        itemView.findViewById<TextView>(ViewIds.timeTxt).text = bean.time
    }
}
