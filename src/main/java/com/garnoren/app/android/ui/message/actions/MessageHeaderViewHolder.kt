/*
 * Header row with two switches, one for pop-up reminders and one for push reminders. onCreated
 * attaches one toggle handler to each switch. onPrepare resets dirty and sets each switch from the
 * bundle value when it is a MessageSettingOtherParamsBean, otherwise from data. onToggleChanged
 * marks the row dirty and passes the switch index and its new state on through notifyWithData.
 */
package com.garnoren.app.android.ui.message.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garnoren.app.android.R
import com.garnoren.app.library.widgets.SwitchBtn
import app.bean.MessageSettingBean
import app.bean.MessageSettingOtherParamsBean
import app.library.ui.BaseViewHolder

class MessageHeaderViewHolder(parent: ViewGroup) : BaseViewHolder<MessageSettingBean>(
        LayoutInflater.from(parent.context).inflate(R.layout.message_vh_header, parent, false)
) {

    /**
     * True once a switch has been flipped since the last onPrepare, which sets it back to false.
     */
    private var dirty: Boolean = false

    private val activeness get() = getBundleValue() as? MessageSettingOtherParamsBean

    /**
     * Like the push flag below, this prefers the bundle's setting and falls back to the bean's
     * when the bundle is of another type.
     */
    private val isDialogRemindBell
        get() = activeness?.allowDialogRemind ?: data.isAllowDialogRemind

    private fun isPushRemindBell() = activeness?.allowPushRemind ?: data.isAllowPushRemind

    companion object

    /** A switch was flipped: index 0 is the pop-up reminder, 1 the push reminder. */
    fun onToggleChanged(index: Int, checked: Boolean) {
        dirty = true
        notifyWithData(index, checked)
    }

    override fun onPrepare() {
        super.onPrepare()
        itemView.apply {
            // Reset before the switches are set, so each bind starts out clean.
            dirty = false
            findViewById<SwitchBtn>(R.id.dialogRemindBtn).isSelected = isDialogRemindBell
            findViewById<SwitchBtn>(R.id.pushRemindBtn).isSelected = isPushRemindBell()
        }
    }

    override fun onCreated() {
        super.onCreated()
        itemView.apply {
            findViewById<SwitchBtn>(R.id.dialogRemindBtn).selectCallback = ActionZeroToggleHandler(this@MessageHeaderViewHolder)
            findViewById<SwitchBtn>(R.id.pushRemindBtn).selectCallback = ActionOneToggleHandler(this@MessageHeaderViewHolder)
        }
    }
}
