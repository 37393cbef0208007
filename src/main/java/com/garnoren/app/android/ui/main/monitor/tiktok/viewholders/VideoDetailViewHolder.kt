/*
 * Fills one row of per-video detail figures. onPrepare copies the time, play count, cost, order
 * count, estimated price and ratio from the bound TiktokDetailDataBean into text views, and it
 * writes every field on each call.
 */
package com.garnoren.app.android.ui.main.monitor.tiktok.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.garnoren.app.android.R
import app.ui.ids.ViewIds
import app.bean.TiktokDetailDataBean
import app.library.ui.BaseViewHolder

internal class VideoDetailViewHolder(parent: ViewGroup)
    : BaseViewHolder<TiktokDetailDataBean>(
    LayoutInflater.from(parent.context).inflate(R.layout.tiktok_video_detail_vh_data, parent, false)
) {

    override fun onPrepare() {
        data.run {
            itemView.findViewById<TextView>(ViewIds.startTimeTxt).text = time
            itemView.findViewById<TextView>(ViewIds.douPlusPlayTxt).text = douPlusPlay
            itemView.findViewById<TextView>(ViewIds.douPlusCostTxt).text = douPlusCost
            itemView.findViewById<TextView>(ViewIds.orderTxt).text = order
            itemView.findViewById<TextView>(ViewIds.estimatePriceTxt).text = estimatePrice
            itemView.findViewById<TextView>(ViewIds.ratioTxt).text = ratio
            // ratioTxt is selected only when isRatioNegative is false. It is set on every bind, so
            // a reused row never keeps the previous item's selected state.
            itemView.findViewById<TextView>(ViewIds.ratioTxt).isSelected = !isRatioNegative
        }
    }
}
