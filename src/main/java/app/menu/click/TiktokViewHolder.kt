package app.menu.click

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.bean.MonitorVideoBean
import app.library.ui.BaseViewHolder
import app.ui.ids.ViewIds
import app.view.setOnViewClick
import com.garnoren.app.android.R

class TiktokViewHolder(parent: ViewGroup) : BaseViewHolder<MonitorVideoBean>(LayoutInflater.from(parent.context).inflate(R.layout.monitor_tiktok_video_popup_vh_data, parent, false)) {

    override fun onPrepare() {
        super.onPrepare()
        with(data) {
            with(itemView.findViewById<TextView>(ViewIds.videoTitleTxt)) {
                // bundleValue is compared with true, so null or any other value leaves the row
                // unselected.
                isSelected = getBundleValue() == true
                text = title
            }

        }
    }

    override fun onCreated() {
        super.onCreated()
        // The click listener is attached when the holder is created, with this holder passed in
        // as its source.
        itemView.setOnViewClick(MenuItemClickListener(this))
    }
}
