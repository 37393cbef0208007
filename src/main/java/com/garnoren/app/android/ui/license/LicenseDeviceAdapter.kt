/*
 * Lists devices as text rows in a RecyclerView and highlights the row whose name equals the
 * current device. Binding stores each device's name in the row's tag, and a click reads that tag
 * back and passes it to the callback. Selection is therefore reported by name, not by position.
 */
package com.garnoren.app.android.ui.license

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.framework.core.library.resource.AppConfig
import app.view.setOnViewClick
import com.garnoren.app.android.R

/**
 * 设备选择适配器
 */
class LicenseDeviceAdapter(
    private val deviceList: List<DeviceInfo>,
    private val currentDevice: String,
    private val callback: ICallback
) : RecyclerView.Adapter<LicenseDeviceAdapter.TextVH>() {

    class TextVH(parent: ViewGroup, private val callback: ICallback) :
        RecyclerView.ViewHolder(
            AppConfig.inflateV7vt<View>(R.layout.license_vh_device, parent, false)
        ) {

        init {
            itemView.setOnViewClick {
                // The tag is read at click time, so a recycled row reports whatever name its last
                // bind set.
                callback.onDeviceSelected((itemView as TextView).tag.toString())
            }
        }
    }

    override fun getItemCount(): Int = deviceList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextVH {
        return TextVH(parent, callback)
    }

    override fun onBindViewHolder(holder: TextVH, position: Int) {
        val deviceInfo = deviceList[position]
        val textView = holder.itemView as TextView
        textView.text = deviceInfo.text
        // The match is on name, not on the shown text: a match gets the orange colour, any other
        // row grey.
        val textColor = if (deviceInfo.name == currentDevice) 0xFFF6AB69 else 0xFF868686
        textView.setTextColor(textColor.toInt())
        textView.tag = deviceInfo.name
    }

    /**
     * 设备选择监听器
     */
    interface ICallback {
        fun onDeviceSelected(device: String)
    }

    /**
     * 设备信息数据类
     */
    data class DeviceInfo(val text: String, val name: String)
}
