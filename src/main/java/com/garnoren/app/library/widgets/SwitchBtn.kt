package com.garnoren.app.library.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.garnoren.app.android.R

/**
 * An on/off button: a click flips its selected state and reports the new state; its colour shows
 * the state (pink on, grey off).
 */
class SwitchBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var selectCallback: ((Boolean) -> Unit)? = null

    init {
        setBackgroundResource(R.drawable.bg_switch_btn)
        setOnClickListener {
            isSelected = !isSelected
            selectCallback?.invoke(isSelected)
        }
    }
}
