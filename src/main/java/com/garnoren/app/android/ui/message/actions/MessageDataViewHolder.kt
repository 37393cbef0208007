/*
 * Renders one message row: onCreated attaches the delete and scheme button handlers once,
 * onPrepare fills every child view from data, onActive loads the icon image and onPause clears it
 * again. The read state comes from the bundle value when it is a MessageOtherParamsBean, otherwise
 * from the message itself. Each optional field both sets and hides its view, so a recycled row
 * never keeps values from an earlier message.
 */
package com.garnoren.app.android.ui.message.actions

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garnoren.app.android.R
import com.garnoren.app.android.widgets.ShapeContainer
import app.bean.MessageBean
import app.bean.MessageOtherParamsBean
import app.library.ui.BaseViewHolder
import app.view.hide
import app.view.setOnViewClick
import app.view.show

class MessageDataViewHolder(parent: ViewGroup) : BaseViewHolder<MessageBean>(
        LayoutInflater.from(parent.context).inflate(R.layout.message_vh_data, parent, false)
) {

    /**
     * A safe cast, so any other bundle value gives null and the read state falls back to the
     * message's own flag.
     */
    private val activeness get() = getBundleValue() as? MessageOtherParamsBean

    // The flag from the extra params wins over the one of the message itself
    private fun isReadBell() = activeness?.isRead ?: data.isRead

    companion object {
        /** The read state as the row shows it (the extra params first, then the message). */
        @JvmStatic
        fun isRead(holder: MessageDataViewHolder) = holder.isReadBell()
    }

    override fun onActive() {
        super.onActive()
        // The return@let ends the block without loading when iconUrl is null; onPrepare has
        // already hidden the icon in that case.
        itemView.findViewById<ImageView>(R.id.iconImg)
                .let { getImageModule().loadUrl(data.iconUrl ?: return@let).load(it) }
    }

    override fun onPrepare() {
        super.onPrepare()
        data.let {
            itemView.apply {
                // The icon is hidden when there is no URL, so the row leaves no empty image slot.
                findViewById<ImageView>(R.id.iconImg).let { view -> if (it.iconUrl == null) view.hide() else view.show() }
                // The unread mark is hidden when isReadBell() is true and shown otherwise.
                findViewById<View>(R.id.unreadBtn).let { if (isReadBell()) it.hide() else it.show() }
                findViewById<TextView>(R.id.titleTxt).text = it.title
                // show() is called on every bind because a recycled row may have hidden the time
                // view for an earlier message without a time.
                it.time?.let {
                    findViewById<TextView>(R.id.timeTxt).let { timeTxt ->
                        timeTxt.show()
                        timeTxt.text = it
                    }
                } ?: findViewById<TextView>(R.id.timeTxt).hide()
                // The pieces are appended in order, and each colour span covers only its own
                // piece, from 0 to that piece's length. For example, "Hi " in red followed by an
                // uncoloured "there" shows "Hi there" with only the first three characters red.
                // Null content clears the text instead of leaving the old one.
                it.content?.let {
                    val contentTxt = SpannableStringBuilder()
                    it.forEach { piece ->
                        SpannableString(piece.content).apply {
                            piece.color?.let { setSpan(ForegroundColorSpan(it), 0, length, 0) }
                        }.let { contentTxt.append(it) }
                    }
                    findViewById<TextView>(R.id.contentTxt).text = contentTxt
                } ?: findViewById<TextView>(R.id.contentTxt).setText(null)
                // The button is visible only when a scheme is set. Its label is taken from
                // schemeLabel, not from the scheme.
                it.scheme?.let {
                    findViewById<ShapeContainer>(R.id.schemeBtn).show()
                    findViewById<TextView>(R.id.schemeBtnTxt).text = data.schemeLabel
                } ?: findViewById<ShapeContainer>(R.id.schemeBtn).hide()
            }
        }
    }

    override fun onCreated() {
        super.onCreated()
        itemView.apply {
            // Handlers are attached here rather than in onPrepare, so rebinding the row does not
            // create them again.
            findViewById<TextView>(R.id.delBtn).setOnViewClick(ActionZeroClickHandler(this@MessageDataViewHolder))
            findViewById<ShapeContainer>(R.id.schemeBtn).setOnViewClick(BindAccountClickHandler(this@MessageDataViewHolder))
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the image that onActive loaded into the icon view.
        itemView.findViewById<ImageView>(R.id.iconImg).apply { getImageModule().clearImage(this) }
    }
}
