/*
 * Binds one small-video entry: the digg count and update time are set on prepare, the whole row is
 * clickable through PlaySmallVideoClick, and the cover image follows the holder's active state.
 */
package com.garnoren.app.android.ui.gooddetail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.garnoren.app.android.R
import app.ui.ids.ViewIds
import com.garnoren.app.android.ui.gooddetail.bean.SmallVideoDataBean
import app.library.ui.BaseViewHolder
import app.view.setOnViewClick
import com.garnoren.app.library.widgets.ShapeImageView

class GoodDetailSmallVideoViewHolder(parent: ViewGroup) : BaseViewHolder<SmallVideoDataBean>(LayoutInflater.from(parent.context).inflate(R.layout.good_detail_vh_small_video_data, parent, false)) {

    override fun onPrepare() {
        val bean = data
        // Both text fields are rewritten on every prepare, so a recycled holder shows the new
        // bean's values.
        itemView.findViewById<TextView>(ViewIds.aweCountTxt).apply {
            text = bean.videoDataBean.diggCount
        }
        itemView.findViewById<TextView>(ViewIds.updateTimeTxt).apply {
            text = bean.videoDataBean.updateTime
        }
    }

    override fun onCreated() {
        // The click is attached to the whole itemView, so a tap anywhere in the row triggers it.
        itemView.setOnViewClick(PlaySmallVideoClick(this))
    }

    override fun onActive() {
        // The cover is loaded on activation and cleared in onPause.
        getImageModule().loadUrl(data.videoDataBean.coverUrl).load(itemView.findViewById<ShapeImageView>(ViewIds.picImg))
    }

    override fun onPause() {
        getImageModule().clearImage(itemView.findViewById<ShapeImageView>(ViewIds.picImg))
    }
}
