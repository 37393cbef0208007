/*
 * Fills one summary row of video figures over a period. onPrepare copies the start and end time,
 * play count, cost, order count, estimated price and ratio from the bound SummaryDataBean into
 * text views. It matches the detail row except for the extra end-time field.
 */
package com.garnoren.app.android.ui.main.monitor.tiktok.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.garnoren.app.android.R
import app.ui.ids.ViewIds
import app.bean.SummaryDataBean
import app.library.ui.BaseViewHolder

internal class VideoSummaryViewHolder(parent: ViewGroup)
    : BaseViewHolder<SummaryDataBean>(
    LayoutInflater.from(parent.context).inflate(R.layout.tiktok_video_summary_vh_data, parent, false)
) {

    override fun onPrepare() {
        data.run {
            itemView.findViewById<TextView>(ViewIds.startTimeTxt).text = startTime
            itemView.findViewById<TextView>(ViewIds.endTimeTxt).text = endTime
            itemView.findViewById<TextView>(ViewIds.douPlusPlayTxt).text = douPlusPlay
            itemView.findViewById<TextView>(ViewIds.douPlusCostTxt).text = douPlusCost
            itemView.findViewById<TextView>(ViewIds.orderTxt).text = order
            itemView.findViewById<TextView>(ViewIds.estimatePriceTxt).text = estimatePrice
            itemView.findViewById<TextView>(ViewIds.ratioTxt).text = ratio
            // ratioTxt is selected only when isRatioNegative is false. Like each text here, it is
            // rewritten on every bind.
            itemView.findViewById<TextView>(ViewIds.ratioTxt).isSelected = !isRatioNegative
        }
    }
}
