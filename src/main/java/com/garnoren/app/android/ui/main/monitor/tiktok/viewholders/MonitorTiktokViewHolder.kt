/*
 * Binds one summary record to a monitoring card, showing order counts, play and consumption
 * figures and a ratio, and switching a detail panel on or off. Extra display options come from the
 * holder's bundle value, which three getters read as MonitorOtherParamsBean on every access.
 * onCreated attaches the click listeners, and onPrepare rewrites the views on each bind so
 * recycled rows don't keep stale text or selection. A missing video title puts the card into a
 * placeholder state.
 */
package com.garnoren.app.android.ui.main.monitor.tiktok.viewholders

import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.bean.MonitorOtherParamsBean
import app.bean.SummaryBean as TiktokMonitorDataBean
import app.library.ui.BaseViewHolder
import app.view.hide
import app.view.setOnViewClick
import app.view.show
import com.garnoren.app.android.R

/**
 * Inflates monitor_vh_tiktok without attaching it, leaving attachment to the parent.
 */
class MonitorTiktokViewHolder(parent: ViewGroup) : BaseViewHolder<TiktokMonitorDataBean>(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.monitor_vh_tiktok, parent, false)
) {

    /**
     * A bundle of any other type, or none, makes this null, and onPrepare then shows the empty
     * card.
     */
    private val videoTitle get() = (getBundleValue() as? MonitorOtherParamsBean)?.videoTitle

    /**
     * Falls back to false when the bundle is missing, so the summary button becomes the selected
     * one.
     */
    private val isDetail get() = (getBundleValue() as? MonitorOtherParamsBean)?.isDetail == true

    /**
     * Has three states: null hides the detail panel, while true and false pick the running or
     * stopped labels.
     */
    private val isMonitoring get() = (getBundleValue() as? MonitorOtherParamsBean)?.isMonitoring

    /**
     * Has three outcomes. With no title, it shows placeholders and disables the manage button.
     * With a title but a null monitoring state, it fills in the figures and hides the panel. With
     * a title and a known state, it fills in the figures and shows the panel.
     */
    override fun onPrepare() {
        val value = videoTitle
        val data = data
        if (value != null) {
            itemView.findViewById<TextView>(R.id.videoTitleTxt).text = value
            val isOpened = isMonitoring
            // Each count is shown against its total, so orderCount 3 and orderTotal 10 render as
            // 3/10.
            itemView.findViewById<TextView>(R.id.orderTxt).text = "${data.orderCount}/${data.orderTotal}"
            itemView.findViewById<TextView>(R.id.effectiveOrderTxt).text = "${data.effectiveOrderCount}/${data.effectiveOrderTotal}"
            itemView.findViewById<TextView>(R.id.invalidOrderTxt).text = "${data.invalidOrderCount}/${data.invalidOrderTotal}"
            itemView.findViewById<TextView>(R.id.douPlusPlayTxt).text =  data.douPlusPlay
            itemView.findViewById<TextView>(R.id.estimateConsumeTxt).text =  data.estimateConsume
            itemView.findViewById<TextView>(R.id.ratioTxt).text = data.ratio
            // The selected state marks an invalid ratio, which lets the layout style it
            // differently.
            itemView.findViewById<TextView>(R.id.ratioTxt).isSelected = !data.isRatioValid
            itemView.findViewById<TextView>(R.id.manageBtn).isEnabled = true
            // Only this branch shows the detail panel, and the return at its end skips the hide
            // call below.
            if (isOpened != null) {
                itemView.findViewById<ConstraintLayout>(R.id.detailContainer).show()
                if (isOpened) {
                    itemView.findViewById<TextView>(R.id.monitorStatusTxt).text = "监控中"
                    itemView.findViewById<TextView>(R.id.monitorStatusTxt).isSelected = true
                    itemView.findViewById<TextView>(R.id.monitorBtn).text = "停止监控"
                    itemView.findViewById<TextView>(R.id.monitorBtn).isSelected = true
                } else {
                    itemView.findViewById<TextView>(R.id.monitorStatusTxt).text = "未开启"
                    itemView.findViewById<TextView>(R.id.monitorStatusTxt).isSelected = false
                    itemView.findViewById<TextView>(R.id.monitorBtn).text = "开始监控"
                    itemView.findViewById<TextView>(R.id.monitorBtn).isSelected = false
                }
                itemView.findViewById<TextView>(R.id.productTitleTxt).text = value
                val detailDelTxt: String
                // The two buttons work as a pair: exactly one is selected, and the tip text
                // follows the same choice.
                if (isDetail) {
                    itemView.findViewById<TextView>(R.id.detailBtn).isSelected = true
                    itemView.findViewById<TextView>(R.id.summaryBtn).isSelected = false
                    detailDelTxt = "监控详情统计"
                } else {
                    itemView.findViewById<TextView>(R.id.detailBtn).isSelected = false
                    itemView.findViewById<TextView>(R.id.summaryBtn).isSelected = true
                    detailDelTxt = "监控汇总统计"
                }
                itemView.findViewById<TextView>(R.id.delTipsTxt).text = detailDelTxt
                return
            }
        } else {
            // Each field this branch resets is one the filled branch writes, so a recycled row
            // shows nothing from its previous record.
            itemView.findViewById<TextView>(R.id.videoTitleTxt).text = "暂无视频"
            itemView.findViewById<TextView>(R.id.monitorStatusTxt).text = "--"
            itemView.findViewById<TextView>(R.id.monitorStatusTxt).isSelected = false
            itemView.findViewById<TextView>(R.id.orderTxt).text = "--"
            itemView.findViewById<TextView>(R.id.effectiveOrderTxt).text = "--"
            itemView.findViewById<TextView>(R.id.invalidOrderTxt).text = "--"
            itemView.findViewById<TextView>(R.id.douPlusPlayTxt).text = "--"
            itemView.findViewById<TextView>(R.id.estimateConsumeTxt).text = "--"
            itemView.findViewById<TextView>(R.id.ratioTxt).text = "--"
            itemView.findViewById<TextView>(R.id.ratioTxt).isSelected = false
            itemView.findViewById<TextView>(R.id.manageBtn).isEnabled = false
        }
        // Reached from the placeholder branch and from a titled card whose monitoring state is
        // null.
        itemView.findViewById<ConstraintLayout>(R.id.detailContainer).hide()
    }

    override fun onCreated() {
        // Listeners are attached here rather than in onPrepare, so rebinding doesn't register them
        // again. Each one receives this holder, and the detail and summary listeners also receive
        // the root view.
        itemView.findViewById<ConstraintLayout>(R.id.tableContainer).setOnViewClick(listener = FifthTabClickListener(this))
        itemView.findViewById<LinearLayout>(R.id.spinnerContainer).setOnViewClick(listener = FirstTabClickListener(this))
        itemView.findViewById<TextView>(R.id.manageBtn).setOnViewClick(listener = SecondTabClickListener(this))
        itemView.findViewById<TextView>(R.id.monitorBtn).setOnViewClick(listener = ToggleClickListener(this))
        itemView.findViewById<TextView>(R.id.detailBtn).setOnViewClick(listener = DetailTabClickListener(itemView, this))
        itemView.findViewById<TextView>(R.id.summaryBtn).setOnViewClick(listener = SummaryTabClickListener(itemView, this))
        itemView.findViewById<TextView>(R.id.delBtn).setOnViewClick(listener = FourthTabClickListener(this))
    }

    /**
     * isMonitoring is private, so this static accessor is how outside code reads it. It returns
     * null in the same cases as that getter.
     */
    companion object {
        // The toggle listener reads the monitor state shown by this panel.
        @JvmStatic
        fun getToggleState(holder: MonitorTiktokViewHolder): Boolean? = holder.isMonitoring
    }
}
