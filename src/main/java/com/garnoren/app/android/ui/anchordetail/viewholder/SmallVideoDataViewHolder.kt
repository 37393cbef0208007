/*
 * Binds one SmallVideoData row. onPrepare copies the likes count and update time from its
 * videoData into two TextViews. onCreated makes the whole item clickable through a ShareVideoClick
 * given this holder. The cover URL is loaded into the ShapeImageView in onActive and cleared in
 * onPause.
 */
package com.garnoren.app.android.ui.anchordetail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.library.ui.BaseViewHolder
import app.ui.ids.ViewIds
import app.view.setOnViewClick
import com.garnoren.app.android.R
import com.garnoren.app.android.ui.anchordetail.data.SmallVideoData
import com.garnoren.app.library.widgets.ShapeImageView

class SmallVideoDataViewHolder(parent: ViewGroup) :
    BaseViewHolder<SmallVideoData>(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.anchor_detail_vh_small_video_data, parent, false)
    ) {

    /**
     * aweCountTxt shows the likes and updateTimeTxt the update time.
     */
    override fun onPrepare() {
        val videoDataBean: SmallVideoData = data
        itemView.findViewById<TextView>(ViewIds.aweCountTxt)
            .setText(videoDataBean.videoData.diggCount)

        itemView.findViewById<TextView>(ViewIds.updateTimeTxt)
            .setText(videoDataBean.videoData.updateTime)
    }

    override fun onCreated() {
        // The click is set on itemView, so a tap anywhere on the row triggers it, not only on the
        // cover.
        itemView.setOnViewClick(ShareVideoClick(this))
    }

    /**
     * The cover is loaded here; it is cleared again in onPause.
     */
    override fun onActive() {
        getImageModule().loadUrl(data.videoData.coverUrl)
            .load(itemView.findViewById<ShapeImageView>(ViewIds.picImg))
    }

    override fun onPause() {
        getImageModule().clearImage(itemView.findViewById<ShapeImageView>(ViewIds.picImg))
    }

}
