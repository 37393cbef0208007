/*
 * Binds one monitored-video row. onCreated attaches listeners to the row and its three buttons,
 * each given this holder. onPrepare fills the texts from the bound bean and switches the status
 * label and monitor button by the monitoring flag in the bundle. isVisible tells whether incoming
 * data concerns this row by comparing video ids. It accepts a video bean or a FakeDataBean, either
 * bare or wrapped in a ValueHolder or DataBundle.
 */
package com.garnoren.app.android.ui.monitortiktokvideo.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.android.status.page.AbstractStatusView
import app.bean.FakeDataBean
import app.bean.MonitorVideoBean as TiktokMonitorVideoBean
import app.bean.MonitorVideoOtherParamsBean as TiktokMonitorVideoOtherParamsBean
import app.core.holder.ValueHolder
import app.library.ui.BaseRecyclerAdapter
import app.ui.ids.ViewIds
import app.view.setOnViewClick
import com.garnoren.app.android.R

class MonitorTiktokVideoViewHolder(parent: ViewGroup) : AbstractStatusView<TiktokMonitorVideoBean>(
    LayoutInflater.from(parent.context).inflate(R.layout.monitor_tiktok_video_vh_data, parent, false)
) {
    /**
     * Yields null when the bundle value is absent or of another type.
     */
    private fun getTiktokMonitorVideoOtherParamsBean(): TiktokMonitorVideoOtherParamsBean? {
        return getBundleValue() as? TiktokMonitorVideoOtherParamsBean
    }

    companion object

    /**
     * Only an explicit true counts; a missing bean or a false flag reads as not monitoring.
     */
    fun isMonitoring(): Boolean {
        return getTiktokMonitorVideoOtherParamsBean()?.isMonitoring == true
    }

    override fun onPrepare() {
        super.onPrepare()
        val data = data
        itemView.findViewById<TextView>(ViewIds.titleTxt).text = data.title
        itemView.findViewById<TextView>(ViewIds.timeTxt).text = data.createTime
        // Both branches set the same four properties, so a rebound row never keeps the status text
        // or selection of an earlier bean.
        if (isMonitoring()) {
            itemView.findViewById<TextView>(ViewIds.monitorStatusTxt).text = "监控中"
            itemView.findViewById<TextView>(ViewIds.monitorStatusTxt).isSelected = true

            itemView.findViewById<TextView>(ViewIds.monitorBtn).isSelected = true
            itemView.findViewById<TextView>(ViewIds.monitorBtn).text = "停止监控"
        } else {
            itemView.findViewById<TextView>(ViewIds.monitorStatusTxt).text = "未开启"
            itemView.findViewById<TextView>(ViewIds.monitorStatusTxt).isSelected = false

            itemView.findViewById<TextView>(ViewIds.monitorBtn).isSelected = false
            itemView.findViewById<TextView>(ViewIds.monitorBtn).text = "开启监控"
        }
        itemView.findViewById<TextView>(ViewIds.incomeTxt).text = data.income
        itemView.findViewById<TextView>(ViewIds.consumeTxt).text = data.consume
        itemView.findViewById<TextView>(ViewIds.ratioTxt).text = data.ratio
        // The row is selected exactly when the ratio is not negative.
        itemView.findViewById<TextView>(ViewIds.ratioTxt).isSelected = !data.isRatioNegative
    }

    override fun onCreated() {
        super.onCreated()
        itemView.setOnViewClick(ItemClickListener(this))
        // Listeners are attached once at creation and look up the holder's current data through
        // the holder passed in.
        itemView.findViewById<TextView>(ViewIds.monitorBtn).setOnViewClick(MonitorClickListener(this))
        itemView.findViewById<TextView>(ViewIds.settingBtn).setOnViewClick(SettingClickListener(this))
        itemView.findViewById<TextView>(ViewIds.delBtn).setOnViewClick(DeleteClickListener(this))
    }

    /**
     * Checks the three shapes in order: bare bean, ValueHolder value, then DataBundle data. Once a
     * video bean is found, the answer is the id comparison alone.
     */
    override fun isVisible(data: Any): Boolean {
        (data as? TiktokMonitorVideoBean ?: (data as? ValueHolder<*>)?.value as? TiktokMonitorVideoBean ?: (data as? BaseRecyclerAdapter.DataBundle<*>)?.data as? TiktokMonitorVideoBean)?.apply {
            return videoId == this@MonitorTiktokVideoViewHolder.data.videoId
        }

        (data as? FakeDataBean ?: (data as? ValueHolder<*>)?.value as? FakeDataBean ?: (data as? BaseRecyclerAdapter.DataBundle<*>)?.data as? FakeDataBean)?.takeIf {
            // Matches when cls is TiktokMonitorVideoBean or one of its supertypes, since
            // isAssignableFrom also accepts a superclass or interface.
            it.cls.isAssignableFrom(TiktokMonitorVideoBean::class.java)
        }?.clsUniqueId?.let {
            // A null clsUniqueId skips this check and falls through to false.
            return it == this@MonitorTiktokVideoViewHolder.data.videoId
        }

        // Data of any other type is treated as not concerning this row.
        return false
    }
}
