package com.garnoren.app.library.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * An on/off button: a click flips its selected state and reports the new state.
 */
class SwitchBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var selectCallback: ((Boolean) -> Unit)? = null

    init {
        setOnClickListener {
            isSelected = !isSelected
            selectCallback?.invoke(isSelected)
        }
    }
}
