/*
 * Shows one list row with a tip text and a switch whose shown state follows the bound bean's
 * isAssociateGood flag. onPrepare copies the bean into the views, and onCreated gives the switch a
 * ToggleCallback that holds this holder.
 */
package com.garnoren.app.android.ui.main.hotvideo.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.library.ui.BaseViewHolder
import app.ui.ids.ViewIds
import com.garnoren.app.android.R
import com.garnoren.app.android.ui.main.hotvideo.bean.HotVideoAssociateBean
import com.garnoren.app.library.widgets.SwitchBtn

class AssociateViewHolder(parent: ViewGroup) : BaseViewHolder<HotVideoAssociateBean>(
    LayoutInflater.from(parent.context).inflate(R.layout.main_page_hot_video_vh_associate, parent, false)
) {

    /**
     * Only the shown state is set here; the toggle handler is bound in onCreated.
     */
    override fun onPrepare() {
        itemView.findViewById<TextView>(ViewIds.tipsTxt).text = data.tip
        itemView.findViewById<SwitchBtn>(ViewIds.switchBtn).isSelected = data.isAssociateGood
    }

    override fun onCreated() {
        // The callback is given the holder itself rather than the bean, so anything it reads comes
        // from the holder when it fires.
        itemView.findViewById<SwitchBtn>(ViewIds.switchBtn).selectCallback = ToggleCallback(this)
    }

}
