/*
 * Binds one option to a TextView item, showing its text and marking it selected when the bundle
 * holds true. onCreated sets a single click handler on the whole item with this holder.
 */
package com.garnoren.app.android.ui.main.hotvideo.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.bean.GlobalOptions
import app.library.ui.BaseViewHolder
import app.view.setOnViewClick
import com.garnoren.app.android.R

class OptionViewHolder(parent: ViewGroup) : BaseViewHolder<GlobalOptions.Option>(
    LayoutInflater.from(parent.context).inflate(R.layout.main_page_hot_video_vh_option, parent, false)
) {

    override fun onPrepare() {
        view().apply {
            text = data.text
            isSelected = hasDataBundle()
        }
    }

    override fun onCreated() {
        super.onCreated()
        itemView.setOnViewClick(SelectedDismissHandler(this))
    }

    /**
     * A bundle that is not a Boolean, including null, counts as not selected.
     */
    private fun hasDataBundle(): Boolean = (getBundleValue() as? Boolean) == true

    /**
     * The inflated layout's root must be a TextView, or this cast throws.
     */
    private fun view(): TextView = (itemView as TextView)

}
