/*
 * Binds the header row of the hot-goods list, which holds a text input with a submit image, a
 * clear button, and touch, editor-action and text-change handling. There is no onPrepare, so
 * nothing here is filled from data; each listener is built with the holder itself.
 */
package com.garnoren.app.android.ui.main.goodpage.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import app.library.ui.BaseRecyclerAdapter.TypeName
import app.library.ui.BaseViewHolder
import app.view.setOnViewClick
import app.ui.ids.ViewIds
import com.garnoren.app.android.R

class HotGoodHeaderViewHolder(parent: ViewGroup) : BaseViewHolder<TypeName>(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.main_page_hot_good_vh_header, parent, false)
) {

    override fun onCreated() {
        itemView.findViewById<ImageView>(ViewIds.inputImg).setOnViewClick(SubmitInputHandler(this))
        // The touch, editor-action and text-watcher listeners all go on the same EditText.
        itemView.findViewById<EditText>(ViewIds.inputTxt).setOnTouchListener(InputTouchListener(this))
        itemView.findViewById<EditText>(ViewIds.inputTxt).setOnEditorActionListener(InputEditorListener(this))
        itemView.findViewById<ImageView>(ViewIds.clearBtn).setOnViewClick(ClearInputHandler(this))
        itemView.findViewById<EditText>(ViewIds.inputTxt).addTextChangedListener(InputTextWatcher(this))
    }
}
