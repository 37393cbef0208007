/*
 * Binds one header row of the video detail list: the cover and avatar images, title, follow
 * button, counters, play button, times, author block and product block. onPrepare sets texts and
 * visibility from data.value, data and the optional bundle. onActive loads the images and
 * onInvisible clears the cover. Where the bundle is a VideoDataOtherParams, its check data and
 * subscribe flag win over the bean's own values. isVisible lets callers find this row by awemeId.
 */
package com.garnoren.app.android.ui.videodetail.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garnoren.app.android.R
import app.bean.CheckVideoDataBean
import app.bean.VideoData
import app.bean.VideoDataOtherParams
import app.bean.VideoDetail as VideoDetailBean
import app.android.status.page.AbstractStatusView
import com.garnoren.app.android.ui.videodetail.holder.BuyClickListener
import com.garnoren.app.android.ui.videodetail.holder.FavoriteClickListener
import com.garnoren.app.android.ui.videodetail.holder.PlayClickListener
import com.garnoren.app.android.ui.videodetail.holder.ProductClickListener
import com.garnoren.app.android.ui.videodetail.holder.RetryClickListener
import app.core.holder.ValueHolder
import app.library.ui.BaseRecyclerAdapter
import app.view.hide
import app.view.makeInvisible
import app.view.setOnViewClick
import app.view.show
import kotlinx.android.synthetic.main.video_detail_vh_header.view.*

class VideoDetailHeaderVH(parent: ViewGroup) :
    AbstractStatusView<VideoDetailBean>(
        LayoutInflater.from(parent.context).inflate(R.layout.video_detail_vh_header, parent, false)
    ) {
    companion object {
        /** Whether the row shows the video as followed (the bundle's flag first). */
        @JvmStatic
        fun isFavorite(holder: VideoDetailHeaderVH) = holder.isSubscribe()
    }

    // Null when there is no bundle or it is another type, which makes onPrepare fall back to the
    // bean's own counters.
    private fun getCheckVideoDataBean(): CheckVideoDataBean? = (getBundleValue() as? VideoDataOtherParams)?.checkDataBean

    // The bundle's flag wins whenever it is non-null. With bundle subscribe = false and bean
    // subscribe = true, the result is false. The bean is read only if the bundle is missing, of
    // another type, or holds a null flag.
    private fun isSubscribe(): Boolean =
        ((getBundleValue() as? VideoDataOtherParams)?.subscribe) ?: data.value.subscribe

    // The cover always loads. The avatar loads only under the same uid-and-nickname test that
    // onPrepare uses to show anchorContainer.
    override fun onActive() {
        val videoData = data.value
        getImageModule().loadUrl(videoData.coverUrl).load(itemView.picImg)
        if (videoData.uid != null && videoData.nickname != null) {
            getImageModule().loadUrl(videoData.avatar)
                .error(R.drawable.icon_user_default_1)
                .placeholder(R.drawable.icon_user_default_1)
                .load(itemView.avatarImg)
        }

    }

    override fun onPrepare() {

        val detail = data.value

        // 标题
        itemView.titleTxt.text = detail.desc

        // 关注
        if (isSubscribe()) {
            // Both branches set the label and the selected state together, so a reused view keeps
            // no state from its last binding.
            itemView.subscribeBtn.text = "取消关注"
            itemView.subscribeBtn.isSelected = true
        } else {
            itemView.subscribeBtn.text = "关注"
            itemView.subscribeBtn.isSelected = false
        }

        // 播放按钮
        itemView.playBtn.isEnabled = true
        itemView.playBtn.text = "播放"


        val checkData = getCheckVideoDataBean()
        // With check data, five counters come from checkData.data and the tip, play-count and rate
        // views are shown. Without it, only three counters come from detail and those three extra
        // views are hidden.
        if (checkData != null) {
            // 视频详情
            itemView.commentCountTxt.text = "评论:${checkData.data.commentCount}"
            itemView.forwardCountTxt.text = "转发:${checkData.data.forwardCount}"
            itemView.aweCountTxt.text = "点赞:${checkData.data.diggCount}"
            itemView.playCountTxt.text = "播放:${checkData.data.playCount}"
            itemView.aweRateTxt.text = "点赞率:${checkData.data.diggRate}"
            itemView.checkVideoTipsTxt.show()
            itemView.playCountTxt.show()
            itemView.aweRateTxt.show()
        } else {
            itemView.commentCountTxt.text = "评论:${detail.commentCount}"
            itemView.forwardCountTxt.text = "转发:${detail.forwardCount}"
            itemView.aweCountTxt.text = "点赞:${detail.diggCount}"
            itemView.checkVideoTipsTxt.hide()
            itemView.playCountTxt.hide()
            itemView.aweRateTxt.hide()
        }

        // isEnabled stays true in both branches, so a deleted video still passes clicks to
        // PlayClickListener. Only the label, text color and background change.
        if (detail.isDel) {
            itemView.playBtn.text = "视频已被作者删除"
            itemView.playBtn.setTextColor(0xFFFF5987.toInt())
            itemView.playBtn.setBackgroundResource(R.drawable.bg_pink_button_bound)
        } else {
            itemView.playBtn.text = "播放"
            itemView.playBtn.setTextColor(0xFFFFFFFF.toInt())
            itemView.playBtn.setBackgroundResource(R.drawable.bg_red_button_round)
        }

        if (detail.createTime != null) {
            itemView.publishTimeTxt.text = ("发布时间: " + detail.createTime)
            itemView.publishTimeTxt.show()
        } else {
            // The text is cleared as well as hidden, while the duration branch below only hides
            // its view.
            itemView.publishTimeTxt.text = null
            itemView.publishTimeTxt.hide()
        }
        if (data.duration != null) {
            itemView.durationTimeTxt.text = ("视频时长: " + data.duration)
            itemView.durationTimeTxt.show()
        } else {
            itemView.durationTimeTxt.hide()
        }

        // 作者信息
        if (detail.uid != null && detail.nickname != null) {
            itemView.anchorContainer.show()
            itemView.nicknameTxt.text = detail.nickname

        } else {
            // The avatar is cleared when the author block hides, so an image from an earlier
            // binding cannot remain.
            getImageModule().clearImage(itemView.avatarImg)
            itemView.anchorContainer.hide()
        }


        // 商品信息
        val productType = detail.serverCategory
        val productTitle = data.productTitle
        // The block needs a title plus at least one of category, id or URL. Example: a title and
        // only productId gives a shown block, an invisible type tag, and a detail button with tag
        // "id".
        if (productTitle != null && (productType != null || data.productId != null || data.productDetailUrl != null)) {
            itemView.goodContainer.show()
            if (productType != null) {
                itemView.goodTypeContainer.show()
                itemView.goodTypeContainer.setBackgroundColor(detail.categoryBg)
                itemView.goodTypeTxt.text = productType
                itemView.goodTypeTxt.setTextColor(detail.categoryColor)
            } else {
                itemView.goodTypeContainer.makeInvisible()
            }
            itemView.goodTitleTxt.text = productTitle
            val productId = data.productId
            // The URL is checked before the id. The "url" or "id" tag under R.id.dataId on
            // goodContainer records which one was found.
            when {
                data.productDetailUrl != null -> {
                    itemView.detailBtn.show()
                    itemView.goodContainer.setTag(R.id.dataId, "url")
                }
                productId != null -> {
                    itemView.detailBtn.show()
                    itemView.goodContainer.setTag(R.id.dataId, "id")
                }
                else -> {
                    itemView.detailBtn.makeInvisible()
                }
            }
        } else {
            itemView.goodContainer.makeInvisible()
        }
    }

    override fun onCreated() {
        // Each listener gets this holder, so it can read the current data and bundle when clicked.
        itemView.playBtn.setOnViewClick(PlayClickListener(this))
        itemView.goodContainer.setOnViewClick(ProductClickListener(this))
        // anchorContainer, the author block, is wired to BuyClickListener.
        itemView.anchorContainer.setOnViewClick(BuyClickListener(this))
        itemView.subscribeBtn.setOnViewClick(FavoriteClickListener(this))
        itemView.checkBtn.setOnViewClick(RetryClickListener(this))
    }

    override fun onInvisible() {
        // Only the cover is cleared here. onActive loads it again, along with the avatar.
        getImageModule().clearImage(itemView.picImg)
    }

    // Accepts a bare VideoData or one wrapped in a ValueHolder or DataBundle. Any other input, or
    // a wrapper holding another type, gives false. Otherwise the result is true only when its
    // awemeId equals this row's.
    override fun isVisible(data: Any): Boolean {
        val video = when (data) {
            is VideoData -> data
            is ValueHolder<*> -> data.value as? VideoData
            is BaseRecyclerAdapter.DataBundle<*> -> data.data as? VideoData
            else -> null
        }
        return video != null && video.awemeId == this.data.value.awemeId
    }
}
