/*
 * Binds one hot video into its row and wires five click targets to handler objects that each
 * receive the holder. onPrepare reads from the bundle's merged data when it is present and
 * otherwise from the bound item. The follow button comes from isSubscribed, which the delegate's
 * handlers can also call statically.
 */
package app.ui.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.bean.VideoData
import app.bean.VideoDataOtherParams
import app.library.ui.BaseViewHolder
import app.view.setOnViewClick
import com.garnoren.app.android.R

/**
 * A hot video row: tap opens the video, the author opens the anchor, subscribeBtn follows or
 * unfollows the video and momentBtn asks for its realtime data (the delegate's handlers act on
 * notifyWithData with and without the follow flag).
 */
class VideoHolder(parent: ViewGroup) : BaseViewHolder<VideoData>(
    LayoutInflater.from(parent.context).inflate(R.layout.general_video_vh_data, parent, false)
) {
    companion object {
        /**
         * Static for Java callers. It falls back to the item's own flag when the bundle is not
         * VideoDataOtherParams or holds no flag; for example, a bundle flag of false with an item
         * flag of true gives false.
         */
        @JvmStatic
        // A follow answer (RealtimeDataHandler) rebinds the row with VideoDataOtherParams; its flag wins.
        fun isSubscribed(holder: VideoHolder): Boolean =
            (holder.getBundleValue() as? VideoDataOtherParams)?.subscribe ?: holder.data.subscribe
    }

    override fun onCreated() {
        itemView.setOnViewClick(ShareClick(this))
        // Avatar and nickname share one handler type, each given its own instance.
        itemView.findViewById<View>(R.id.avatarImg).setOnViewClick(CopyClick(this))
        itemView.findViewById<View>(R.id.nicknameTxt).setOnViewClick(CopyClick(this))
        itemView.findViewById<View>(R.id.subscribeBtn).setOnViewClick(ToggleClick(this))
        itemView.findViewById<View>(R.id.momentBtn).setOnViewClick(RefreshClick(this))
    }

    override fun onPrepare() {
        // After 实时数据 the bundle's merged data replaces the item (RealtimeDataHandler).
        val video = (getBundleValue() as? VideoDataOtherParams)?.checkDataBean?.data ?: data
        itemView.findViewById<TextView>(R.id.titleTxt).text = video.desc
        itemView.findViewById<TextView>(R.id.nicknameTxt).text = video.nickname
        itemView.findViewById<TextView>(R.id.playCountTxt).text = video.playCount
        itemView.findViewById<TextView>(R.id.commentCountTxt).text = video.diggCount
        itemView.findViewById<TextView>(R.id.publishTimeTxt).text = video.createTime
        val subscribed = isSubscribed(this)
        // Text and selected state both come from the same isSubscribed result, so the label and
        // the button style cannot disagree.
        itemView.findViewById<TextView>(R.id.subscribeBtn).text = if (subscribed) "已关注" else "关注"
        itemView.findViewById<TextView>(R.id.subscribeBtn).isSelected = subscribed
        // Cover and avatar come from the same resolved video as the texts above.
        getImageModule().loadUrl(video.coverUrl).load(itemView.findViewById<ImageView>(R.id.picImg))
        getImageModule().loadUrl(video.avatar).load(itemView.findViewById<ImageView>(R.id.avatarImg))
    }

    /**
     * Asks for the realtime data of this video (notifyWithData without arguments).
     */
    fun getValue() {
        notifyWithData()
    }
}
