package com.garnoren.app.android.ui.main.hotvideo.listener

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import app.library.ui.BaseRecyclerAdapter
import app.library.ui.BaseViewHolder
import app.ui.ids.ViewIds
import app.library.view.dispatchEvent
import app.view.hide
import app.view.setOnViewClick
import app.view.show
import com.garnoren.app.android.R

class HeaderViewHolder(parent: ViewGroup) :
    BaseViewHolder<BaseRecyclerAdapter.TypeName>(LayoutInflater.from(parent.context).inflate(R.layout.main_page_hot_video_vh_header, parent, false)) {

    override fun onRecycle() {
        itemView.findViewById<ImageView>(ViewIds.inputImg).setOnViewClick {
            it.dispatchEvent(R.id.submitInputComplete, "")
        }

        itemView.findViewById<EditText>(ViewIds.inputTxt).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Stops the parent list from taking over the gesture after the finger lifts on the
                // input box.
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            // Returning false lets the EditText still handle the touch for focus and cursor.
            return@setOnTouchListener false
        }
        itemView.findViewById<EditText>(ViewIds.inputTxt).setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // Send and search both submit; the event carries an empty string, so the text must
                // be read from the field by the receiver.
                EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_SEARCH -> v.dispatchEvent(R.id.submitInputComplete, "")
                else -> return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener true
        }

        itemView.findViewById<ImageView>(ViewIds.clearBtn).setOnViewClick {
            itemView.findViewById<EditText>(ViewIds.inputTxt).setText("")
        }

        // A new watcher is added each time this runs, and watchers are never removed here.
        itemView.findViewById<EditText>(ViewIds.inputTxt).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // The clear button shows only while the text is not blank; whitespace-only
                    // text keeps it hidden.
                    if (editable.isNullOrBlank()) {
                        itemView.findViewById<ImageView>(ViewIds.clearBtn).hide()
                    } else {
                        itemView.findViewById<ImageView>(ViewIds.clearBtn).show()
                    }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            }
        )
    }

}
