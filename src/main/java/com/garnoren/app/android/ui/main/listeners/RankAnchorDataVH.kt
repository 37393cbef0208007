/*
 * Binds one anchor entry of a rank list into a row with avatar, position number, nickname,
 * follower and like counts, follow and monitor buttons and an optional popularity badge. onCreated
 * attaches the click listeners, onPrepare fills texts and selection states from the bound bean,
 * and onActive and onInvisible load and clear the avatar as a pair. The follow and monitor states
 * prefer a non-null flag from an AnchorDataOtherParamsBean bundle value over the bean's own flags,
 * and the companion helpers expose that same state to the toggle listeners.
 */
package com.garnoren.app.android.ui.main.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garnoren.app.android.R
import app.bean.AnchorDataBean
import app.bean.AnchorDataOtherParamsBean
import app.android.status.page.AbstractStatusView
import app.core.holder.ValueHolder
import app.view.hide
import app.view.setOnViewClick
import app.view.show
import app.library.ui.BaseRecyclerAdapter
import com.garnoren.app.library.widgets.ShapeImageView

class RankAnchorDataVH(parent: ViewGroup) : AbstractStatusView<AnchorDataBean>(
    LayoutInflater.from(parent.context).inflate(
        R.layout.main_page_rank_anchor_vh_data, parent, false
    )
) {
    /**
     * Falls back to the bean's isMonitoring when the bundle value is not an
     * AnchorDataOtherParamsBean or its monitor flag is null.
     */
    private fun isMonitor(): Boolean {
        return ((getBundleValue() as? AnchorDataOtherParamsBean)?.monitor ?: null) ?: data.isMonitoring
    }

    /**
     * Same lookup as isMonitor, applied to the subscribe flag, with data.isSubscribe as the
     * fallback.
     */
    private fun isSubscribe(): Boolean {
        return ((getBundleValue() as? AnchorDataOtherParamsBean)?.subscribe ?: null) ?: data.isSubscribe
    }

    override fun onActive() {
        super.onActive()
        val avatarUrl = data.avatarUrl
        getImageModule().loadUrl(avatarUrl)
            .load(itemView.findViewById<ShapeImageView>(R.id.avatarImg))
    }

    override fun onPrepare() {
        val data = data
        // Shows the adapter position minus one, zero-padded to two characters: position 4 gives
        // "03", position 12 gives "11".
        val indexName = (adapterPosition - 1).toString().run {
            if (length == 1) "0$this" else this
        }
        itemView.findViewById<TextView>(R.id.numberTxt).apply {
            text = indexName
        }
        itemView.findViewById<TextView>(R.id.titleTxt).apply {
            text = data.nickname
        }
        itemView.findViewById<TextView>(R.id.fansCountTxt).apply {
            text = "粉丝:${data.followerCount}"
        }
        itemView.findViewById<TextView>(R.id.aweCountTxt).apply {
            text = "点赞:${data.totalFavorited}"
        }
        // The selected state and the follow or unfollow label are set together in each branch, so
        // the button style and its text change as one.
        if (isSubscribe()) {
            itemView.findViewById<TextView>(R.id.subscribeBtn).isSelected = true
            itemView.findViewById<TextView>(R.id.subscribeBtn).text = "取消关注"
        } else {
            itemView.findViewById<TextView>(R.id.subscribeBtn).isSelected = false
            itemView.findViewById<TextView>(R.id.subscribeBtn).text = "关注"
        }

        if (isMonitor()) {
            itemView.findViewById<TextView>(R.id.monitorBtn).text = "取消监控"
        } else {
            itemView.findViewById<TextView>(R.id.monitorBtn).text = "监控"
        }

        // Both branches set visibility explicitly, so a rebind never keeps the badge shown or
        // hidden by an earlier bean.
        data.hotIndex?.let {
            itemView.findViewById<TextView>(R.id.popularityTxt).apply {
                text = it
                show()
            }
            itemView.findViewById<ImageView>(R.id.popularityIcon).apply {
                show()
            }
        } ?: run {
            itemView.findViewById<TextView>(R.id.popularityTxt).apply {
                hide()
            }
            itemView.findViewById<ImageView>(R.id.popularityIcon).apply {
                hide()
            }
        }
    }

    /**
     * Each listener receives the holder itself rather than the current bean.
     */
    override fun onCreated() {
        itemView.apply {
            setOnViewClick(ExportClickListener(this@RankAnchorDataVH))
        }
        itemView.findViewById<TextView>(R.id.monitorBtn).apply {
            setOnViewClick(ToggleOptionOneClickListener(this@RankAnchorDataVH))
        }
        itemView.findViewById<TextView>(R.id.subscribeBtn).apply {
            setOnViewClick(ToggleOptionZeroClickListener(this@RankAnchorDataVH))
        }
    }

    override fun isVisible(data: Any?): Boolean {
        // The bean may arrive directly or inside one of the wrapper types
        val targetData = when (data) {
            is AnchorDataBean -> data
            is ValueHolder<*> -> data.value as? AnchorDataBean
            is BaseRecyclerAdapter.DataBundle<*> -> data.data as? AnchorDataBean
            else -> null
        }
        // Matches by uid only, so a different bean instance for the same anchor still counts as
        // this row; a wrapper whose content is not an AnchorDataBean gives false.
        return targetData != null && targetData.uid == this.data.uid
    }


    override fun onInvisible() {
        super.onInvisible()
        // Releases the avatar image that onActive loaded into the same view.
        getImageModule().clearImage(itemView.findViewById<ShapeImageView>(R.id.avatarImg))
    }

    companion object {
        // The toggle listeners flip the state shown by this row.
        @JvmStatic
        fun isOptionOneChecked(holder: RankAnchorDataVH): Boolean = holder.isMonitor()

        @JvmStatic
        fun isSubscribeFor(holder: RankAnchorDataVH): Boolean = holder.isSubscribe()
    }
}
