/*
 * Builds a centred prompt dialog whose whole view tree is set up in show(). The card is sized to
 * the screen and given a body: a content text, a block of stats, or nothing. A background is
 * picked by type, and two buttons are inflated into btnContainer, each wired to a listener that
 * receives this dialog. dismiss() releases the bitmap and network call and tells the host
 * activity, mirroring the notice sent in show(). The companion exposes the private actions and the
 * isConfirmed flag through public static accessors.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.support.v7.widget.CardView
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.bean.CheckDataBean
import app.bean.DialogButton
import app.config.AppCore
import app.library.ui.BaseActivity
import app.view.getServiceComponent
import app.view.hide
import app.view.setOnViewClick
import app.view.setSize
import app.view.show as showView
import com.garnoren.app.android.R
import com.garnoren.app.android.widgets.ShapeContainer
import okhttp3.Call

/**
 * Two-button prompt. The confirm button (DialogConfirmListener) runs callback; the cancel button
 * and outside dismissal run cancelAction when there is one.
 */
class ConfirmDialog(
    context: Context,
    private val type: Int,
    private val title: String,
    private val content: String?,
    private val stats: CheckDataBean?,
    private val actionLabel: String,
    private val cancelLabel: String,
    private val cancelAction: (() -> Unit)?,
    private val callback: () -> Unit
) : Dialog(context, R.style.DialogStyle) {

    /**
     * Both are released in dismiss, where the bitmap is recycled and the call cancelled, with any
     * error from either swallowed.
     */
    private var bitmap: Bitmap? = null
    private var dismissing: Boolean = false
    private var call: Call? = null
    /**
     * Set by the confirm button before it dismisses; the dismiss listener then runs callback
     * instead of cancelAction.
     */
    private var isConfirmed: Boolean = false

    var isDismissable = true

    /**
     * Sets the label and text colour, then a 30dp-radius left-to-right gradient from startColor to
     * endColor. A null endColor repeats startColor, which gives a flat fill.
     */
    private fun bindButton(containerView: ViewGroup, button: DialogButton) {
        containerView.findViewById<TextView>(R.id.dialogBtnTxt).text = button.text
        containerView.findViewById<TextView>(R.id.dialogBtnTxt).setTextColor(button.textColor)
        val colors = IntArray(2) { if (it == 0) button.startColor else button.endColor ?: button.startColor }
        GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            .apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = AppCore.resourceModule.dpToPx(30).toFloat()
            }.let {
                containerView.background = it
            }

        // For isOnlyBound buttons, a white 28dp-radius layer is shown over the gradient to give
        // the outlined look. Otherwise that layer is hidden, so the gradient fills the button.
        if (button.isOnlyBound) {
            containerView.findViewById<ShapeContainer>(R.id.dialogBtnBg).showView()
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                IntArray(2) { Color.WHITE }
            ).apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = AppCore.resourceModule.dpToPx(28).toFloat()
            }.let {
                containerView.findViewById<ShapeContainer>(R.id.dialogBtnBg).background = it
            }
        } else {
            containerView.findViewById<ShapeContainer>(R.id.dialogBtnBg).hide()
        }
    }

    /**
     * The cleanup runs before super.dismiss, so the host activity is told and resources are
     * released before the dialog closes. Failures while releasing are swallowed so the dialog
     * still closes.
     */
    override fun dismiss() {
        dismissing = true
        try {
            bitmap?.recycle()
            call?.cancel()
        } catch (_: Throwable) {
        }
        (context as ContextThemeWrapper).baseContext.let {
            if (it is BaseActivity<*>) {
                it.onDialogDismiss()
            }
        }
        super.dismiss()
    }

    /**
     * The layout is set on every call, so a second show replaces the views and builds fresh
     * buttons instead of adding to the old ones.
     */
    override fun show() {
        setContentView(R.layout.general_new_image_dialog)
        setOnDismissListener(DialogCallbackListener(this))

        // The card takes 80% of the screen width; a 1080px screen gives 864px.
        val dialogWidth = context.getServiceComponent().screenWidth

        findViewById<CardView>(R.id.cardContainer)
            .setSize(width = (dialogWidth * 0.8).toInt())

        findViewById<CardView>(R.id.cardContainer)

        findViewById<TextView>(R.id.titleTxt).text = title

        // Content text wins over stats. With neither, both areas are hidden and only the title and
        // buttons remain.
        if (content != null) {
            findViewById<TextView>(R.id.contentTxt).apply {
                text = content
                showView()
            }

            findViewById<LinearLayout>(R.id.tipsContainer).hide()
        } else if (stats != null) {
            findViewById<TextView>(R.id.playCountTxt).text = "播放数: " + stats.playCount
            findViewById<TextView>(R.id.aweRateTxt).text = "点赞率: " + stats.diggRate
            findViewById<TextView>(R.id.aweCountTxt).text = "点赞数: " + stats.diggCount
            findViewById<TextView>(R.id.commentCountTxt).text = "评论数: " + stats.commentCount
            findViewById<TextView>(R.id.forwardCountTxt).text = "转发数: " + stats.forwardCount
            findViewById<TextView>(R.id.contentTxt).hide()
            findViewById<LinearLayout>(R.id.tipsContainer).showView()
        } else {
            findViewById<TextView>(R.id.contentTxt).hide()
            findViewById<LinearLayout>(R.id.tipsContainer).hide()
        }

        // Types outside 1 to 6 leave bgImg with whatever the layout sets.
        when (type) {
            1 -> findViewById<ImageView>(R.id.bgImg).setImageResource(R.drawable.bg_dialog_type_1)
            2 -> findViewById<ImageView>(R.id.bgImg).setImageResource(R.drawable.bg_dialog_type_2)
            3 -> findViewById<ImageView>(R.id.bgImg).setImageResource(R.drawable.bg_dialog_type_3)
            4 -> findViewById<ImageView>(R.id.bgImg).setImageResource(R.drawable.bg_dialog_type_4)
            5 -> findViewById<ImageView>(R.id.bgImg).setImageResource(R.drawable.bg_dialog_type_5)
            6 -> findViewById<ImageView>(R.id.bgImg).setImageResource(R.drawable.bg_dialog_type_6)
        }

        // 取消按钮：描边样式
        DialogButton(cancelLabel, 0xFF42B7FD.toInt(), true, 0xFF42B7FD.toInt(), 0xFF734DF0.toInt(), null, null, null)
            .also { buttonData ->
                findViewById<LinearLayout>(R.id.btnContainer)
                    .let {
                        // With attachToRoot false, the button takes the container's layout params,
                        // and the addView below does the adding.
                        LayoutInflater.from(it.context)
                            .inflate(R.layout.general_remind_dialog_btn, it, false) as ViewGroup
                    }
                    .let {
                        // Cancel is added before confirm, so it comes first in btnContainer.
                        bindButton(it, buttonData)
                        findViewById<LinearLayout>(R.id.btnContainer).addView(it)
                        it.setOnViewClick(DialogDismissListener(this))
                    }
            }
        // 确认按钮：渐变填充
        DialogButton(actionLabel, 0xFFFFFFFF.toInt(), false, 0xFF42B7FD.toInt(), 0xFF734DF0.toInt(), null, null, null)
            .also { buttonData ->
                findViewById<LinearLayout>(R.id.btnContainer)
                    .let {
                        LayoutInflater.from(it.context)
                            .inflate(R.layout.general_remind_dialog_btn, it, false) as ViewGroup
                    }
                    .let {
                        bindButton(it, buttonData)
                        findViewById<LinearLayout>(R.id.btnContainer).addView(it)
                        it.setOnViewClick(DialogConfirmListener(this))
                    }
            }

        // The window spans the full screen width and height and is centred, while the visible card
        // stays at the narrower width set above.
        window!!.attributes.apply {
            gravity = Gravity.CENTER
            width = context.getServiceComponent().screenWidth
            height = context.getServiceComponent().screenHeight
        }

        (context as ContextThemeWrapper).baseContext.let {
            if (it is BaseActivity<*>) {
                it.onDialogShow()
            }
        }
        // super.show comes last, so the views and window attributes are all in place before the
        // window appears.
        super.show()
    }

    /**
     * These public static accessors let code outside the class read cancelAction, callback and
     * isConfirmed, and set isConfirmed, while the fields stay private.
     */
    companion object {
        @JvmStatic
        fun getCancelAction(dialog: ConfirmDialog): (() -> Unit)? = dialog.cancelAction

        @JvmStatic
        fun getConfirmAction(dialog: ConfirmDialog): () -> Unit = dialog.callback

        @JvmStatic
        fun isConfirmed(dialog: ConfirmDialog): Boolean = dialog.isConfirmed

        @JvmStatic
        fun setConfirmed(dialog: ConfirmDialog, confirmed: Boolean) {
            dialog.isConfirmed = confirmed
        }
    }
}
