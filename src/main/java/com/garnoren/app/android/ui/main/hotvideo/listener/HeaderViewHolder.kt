/*
 * Builds a header row that holds a text input, a submit image and a clear button, and overrides
 * only onCreated. There, five listeners are wired, each given this holder: clicks on the image and
 * on the clear button, and touches, editor actions and text changes on the input.
 */
package com.garnoren.app.android.ui.main.hotvideo.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import app.library.ui.BaseRecyclerAdapter
import app.library.ui.BaseViewHolder
import app.ui.ids.ViewIds
import com.garnoren.app.android.R
import app.view.setOnViewClick

class HeaderViewHolder(parent: ViewGroup) :
    BaseViewHolder<BaseRecyclerAdapter.TypeName>(LayoutInflater.from(parent.context).inflate(R.layout.main_page_hot_video_vh_header, parent, false)) {

    override fun onCreated() {
        itemView.findViewById<ImageView>(ViewIds.inputImg).setOnViewClick(SubmitInputHandler(this))
        itemView.findViewById<EditText>(ViewIds.inputTxt).setOnTouchListener(ItemTouchListener(this))
        itemView.findViewById<EditText>(ViewIds.inputTxt).setOnEditorActionListener(InputEditorActionListener(this))
        itemView.findViewById<ImageView>(ViewIds.clearBtn).setOnViewClick(ClearInputHandler(this))
        itemView.findViewById<EditText>(ViewIds.inputTxt).addTextChangedListener(ClearButtonWatcher(this))
    }
}
