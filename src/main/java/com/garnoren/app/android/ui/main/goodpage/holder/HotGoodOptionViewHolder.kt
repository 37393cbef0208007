/*
 * Binds one option row whose layout root is itself a TextView. It shows a category title and marks
 * the row selected from a Boolean bundle value.
 */
package com.garnoren.app.android.ui.main.goodpage.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.library.ui.BaseViewHolder
import app.view.setOnViewClick
import app.bean.FilterConfig
import com.garnoren.app.android.R

class HotGoodOptionViewHolder(parent: ViewGroup) : BaseViewHolder<FilterConfig.CategoryBean>(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.main_page_hot_good_vh_option, parent, false)
) {

    private fun updateActiveState(): TextView {
        return itemView as TextView
    }

    /**
     * Only a bundle that is the Boolean true selects the row; null or any other type leaves it
     * unselected.
     */
    private fun hasDataBundle():Boolean = this.getBundleValue() is Boolean && this.getBundleValue() as Boolean

    override fun onPrepare() {
        val me = updateActiveState()
        val data = this.data
        me.text = data.title
        me.isSelected = hasDataBundle()
    }

    override fun onCreated() {
        super.onCreated()
        // The click handler is attached to the whole row.
        itemView.setOnViewClick(DismissHandler(this))
    }

}
