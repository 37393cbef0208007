package com.garnoren.app.android.ui.gooddetail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.garnoren.app.android.R
import app.ui.ids.ViewIds
import app.library.ui.BaseRecyclerAdapter
import app.library.ui.BaseViewHolder

/**
 * Tab row; onCreated marks the first tab selected, so a new holder starts from tab1.
 */
class GoodDetailTabViewHolder(parent: ViewGroup) : BaseViewHolder<BaseRecyclerAdapter.TypeName>(LayoutInflater.from(parent.context).inflate(R.layout.good_detail_vh_content_tab, parent, false)) {

    override fun onCreated() {
        itemView.findViewById<TextView>(ViewIds.tab1).isSelected = true
    }
}
