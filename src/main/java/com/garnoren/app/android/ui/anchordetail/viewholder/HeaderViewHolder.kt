/*
 * Binds an AnchorDetailBean and its AnchorDataBean value into the anchor header row. onPrepare
 * fills the texts, onCreated attaches the click handlers, and the avatar image is loaded in
 * onActive and cleared in onPause. isVisible lets the status page decide whether an incoming
 * update concerns this header by matching uid. The subscribe and monitor buttons read their state
 * through isSubscribedOf and isMonitoredOf, so a flag carried in the bundle value takes effect on
 * the next onPrepare without new bean data.
 */
package com.garnoren.app.android.ui.anchordetail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.android.status.page.AbstractStatusView
import app.bean.AnchorDataBean
import app.bean.AnchorDataOtherParamsBean
import app.bean.AnchorDetailBean
import app.core.holder.ValueHolder
import app.library.ui.BaseRecyclerAdapter
import app.ui.ids.ViewIds
import app.view.makeInvisible
import app.view.setOnViewClick
import app.view.show
import com.garnoren.app.android.R
import de.hdodenhof.circleimageview.CircleImageView

class HeaderViewHolder(parent: ViewGroup) : AbstractStatusView<AnchorDetailBean>(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.anchor_detail_vh_header, parent, false)
) {


    companion object {

        /**
         * A monitor flag in getBundleValue() wins over the bean's own isMonitoring, so a toggle can
         * show before the data reloads.
         */
        @JvmStatic
        fun HeaderViewHolder.isMonitoredOf(): Boolean {
            val otherParamsBean = getBundleValue() as? AnchorDataOtherParamsBean
            return otherParamsBean?.monitor ?: this.data.value.isMonitoring
        }


        /**
         * Same precedence as isMonitoredOf: a subscribe flag in getBundleValue() overrides isSubscribe,
         * and null falls back to the bean.
         */
        @JvmStatic
        fun HeaderViewHolder.isSubscribedOf(): Boolean {
            val otherParamsBean = getBundleValue() as? AnchorDataOtherParamsBean
            return otherParamsBean?.subscribe ?: this.data.value.isSubscribe
        }

    }

    /**
     * Unwraps the incoming object in three tries: a bare AnchorDataBean, then the value of a
     * ValueHolder, then the data of a DataBundle. The first hit is compared by uid with this
     * holder's bean. Example: a DataBundle holding a bean with uid 7 returns true while this
     * header shows uid 7, and false while it shows uid 8; any other wrapper returns false.
     */
    override fun isVisible(data: Any): Boolean {
        var anchorData = data as? AnchorDataBean
        if (anchorData == null && data is ValueHolder<*>) {
            anchorData = data.value as? AnchorDataBean
        }
        if (anchorData == null && data is BaseRecyclerAdapter.DataBundle<*>) {
            anchorData = data.data as? AnchorDataBean
        }
        return anchorData is AnchorDataBean && anchorData.uid == this.data.value.uid
    }

    override fun onPrepare() {
        val anchorDetailBean = data
        val anchorDataBean = anchorDetailBean.value
        itemView.findViewById<TextView>(ViewIds.updateTimeTxt).text =
            """数据更新时间：${anchorDataBean.updateTime}"""

        itemView.findViewById<TextView>(ViewIds.nameTxt).text = anchorDataBean.nickname

        itemView.findViewById<TextView>(ViewIds.typeTxt).text = anchorDataBean.cat

        // cat decides only whether typeTxt is shown or made invisible; its text is set above
        // either way.
        if (anchorDataBean.cat != null) {
            itemView.findViewById<TextView>(ViewIds.typeTxt).show()
        } else {
            itemView.findViewById<TextView>(ViewIds.typeTxt).makeInvisible()
        }

        itemView.findViewById<TextView>(ViewIds.dyIdTxt).text =
            """抖音ID: ${anchorDataBean.dyId}"""

        // Each optional detail field below follows the same rule: null makes its TextView
        // invisible, otherwise the text becomes its label followed by the value.
        if (anchorDetailBean.gender == null) {
            itemView.findViewById<TextView>(ViewIds.sexTxt).makeInvisible()
        } else {
            itemView.findViewById<TextView>(ViewIds.sexTxt).text =
                """性别: ${anchorDetailBean.gender}"""
        }

        if (anchorDetailBean.region == null) {
            itemView.findViewById<TextView>(ViewIds.areaTxt).makeInvisible()
        } else {
            itemView.findViewById<TextView>(ViewIds.areaTxt).text =
                """地区: ${anchorDetailBean.region}"""
        }

        if (anchorDetailBean.birthday == null) {
            itemView.findViewById<TextView>(ViewIds.ageTxt).makeInvisible()
        } else {
            itemView.findViewById<TextView>(ViewIds.ageTxt).text =
                """生日: ${anchorDetailBean.birthday}"""
        }

        if (anchorDetailBean.signature == null) {
            itemView.findViewById<TextView>(ViewIds.profileTxt).makeInvisible()
        } else {
            itemView.findViewById<TextView>(ViewIds.profileTxt).text =
                """简介: ${anchorDetailBean.signature}"""
        }

        itemView.findViewById<TextView>(ViewIds.fansCountTxt).text =
            """${anchorDataBean.followerCount} 粉丝"""

        itemView.findViewById<TextView>(ViewIds.worksCountTxt).text =
            """${anchorDataBean.awemeCount}个作品"""

        itemView.findViewById<TextView>(ViewIds.totalAweCountTxt).text =
            """总赞: ${anchorDataBean.totalFavorited}"""


        // The subscribed state also drives isSelected, so the button's selected state follows the
        // same flag as its label.
        if (isSubscribedOf()) {
            itemView.findViewById<TextView>(ViewIds.subscribeBtn).isSelected = true
            itemView.findViewById<TextView>(ViewIds.subscribeBtn).text = """取消关注"""
        } else {
            itemView.findViewById<TextView>(ViewIds.subscribeBtn).isSelected = false
            itemView.findViewById<TextView>(ViewIds.subscribeBtn).text = """关注"""
        }

        // Monitoring changes only the label; the monitor button's selected state is not touched
        // here.
        if (isMonitoredOf()) {
            itemView.findViewById<TextView>(ViewIds.monitorBtn).text = """取消监控"""
        } else {
            itemView.findViewById<TextView>(ViewIds.monitorBtn).text = """监控"""
        }

    }

    override fun onCreated() {
        // Each handler is given the holder itself, not a bean.
        itemView.findViewById<TextView>(ViewIds.monitorBtn).setOnViewClick(ToggleOnClick(this))
        itemView.findViewById<TextView>(ViewIds.subscribeBtn).setOnViewClick(ToggleOffClick(this))
    }

    override fun onActive() {
        // Paired with onPause, which clears the same CircleImageView.
        getImageModule().loadUrl(data.value.avatarUrl)
            .load(itemView.findViewById<CircleImageView>(ViewIds.picImg))
    }

    override fun onPause() {
        getImageModule().clearImage(itemView.findViewById<CircleImageView>(ViewIds.picImg))
    }

}
