/*
 * Shows a reminder dialog built from a DialogBean: a title, text, a downloaded background image
 * and a cancel button, plus an action button when one is set. show() inflates the layout and
 * prepares the ViewHandler's loading, error-retry and content states, then starts the download.
 * The download's response callback receives the dialog and reaches it through the companion
 * helpers, which either bind the content or show the error state, where retry runs loadContent
 * again. dismiss() recycles the stored bitmap, cancels the pending call and tells the host
 * activity, mirroring the notice sent from show().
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.api.request.PicDownloadRequest
import app.bean.DialogBean
import app.bean.DialogButton
import app.config.AppCore
import app.layouts.StateBinder
import app.library.ui.BaseActivity
import app.scheduling.LifeStateManager
import app.ui.ids.ViewIds
import app.view.hide
import app.view.getServiceComponent
import app.view.setOnViewClick
import app.view.setSize
import app.view.show
import com.garnoren.app.android.R
import com.garnoren.app.android.widgets.ShapeContainer
import com.garnoren.app.library.widgets.ViewHandler
import okhttp3.Call

class RemindDialog(context: Context, private val dialogBean: DialogBean) : Dialog(context, R.style.DialogStyle) {

    /**
     * Stored only once the content state has been shown, so dismiss can recycle it.
     */
    private var bitmap: Bitmap? = null
    /**
     * Kept so dismiss can cancel a download that is still running; each load replaces it.
     */
    private var call: Call? = null
    /**
     * Set at the start of dismiss and read only through isDismissed.
     */
    private var dismissed = false

    private fun loadContent() {
        // Switches to the loading state before the request is queued, so a retry also shows
        // loading.
        findViewById<ViewHandler>(ViewIds.viewHandler).showView(R.id.loading)


        val contentRequest = PicDownloadRequest(dialogBean.bgUrl + "?q=1")
        contentRequest.callbacks.setResponseCallback(BitmapPoster(this))
        call = AppCore.httpModule.enqueue(contentRequest)
    }

    private fun bindContent(bitmap: Bitmap?) {

        // If showView returns null for the content id, nothing is bound and the bitmap is not
        // stored, so dismiss will not recycle it.
        if (findViewById<ViewHandler>(ViewIds.viewHandler).showView(R.id.content) == null) return

        this.bitmap = bitmap

        findViewById<TextView>(ViewIds.titleTxt).text = dialogBean.title

        findViewById<TextView>(ViewIds.contentTxt).text = dialogBean.content

        findViewById<ImageView>(ViewIds.bgImg).setImageBitmap(bitmap)

        // The cancel button is always added first and the action button after it, so on-screen
        // order follows this code; each is inflated without attaching and then added by hand.
        val btnContainer = findViewById<LinearLayout>(ViewIds.btnContainer)
        (LayoutInflater.from(btnContainer.context).inflate(R.layout.general_remind_dialog_btn, btnContainer, false) as ViewGroup).apply btn@{

            bindButton(this, dialogBean.cancelButton)

            this@RemindDialog.findViewById<LinearLayout>(ViewIds.btnContainer).addView(this@btn)
        }

        dialogBean.actionButton?.also { button ->
            val actionContainer = findViewById<LinearLayout>(ViewIds.btnContainer)
            (LayoutInflater.from(actionContainer.context).inflate(R.layout.general_remind_dialog_btn, actionContainer, false) as ViewGroup).apply btn@{
                bindButton(this, button)
                this@RemindDialog.findViewById<LinearLayout>(ViewIds.btnContainer).addView(this@btn)

            }
        }
    }

    /**
     * Clicks go to OpenDetailListener with this dialog and the button. Without an endColor both
     * gradient stops use startColor, e.g. start red and end null gives a solid red pill.
     */
    private fun bindButton(bindView: ViewGroup, button: DialogButton) {

        bindView.setOnViewClick(OpenDetailListener(this, button))

        bindView.findViewById<TextView>(ViewIds.dialogBtnTxt).text = button.text
        bindView.findViewById<TextView>(ViewIds.dialogBtnTxt).setTextColor(button.textColor)

        // first stop is always the start colour, the second one the end colour when present
        bindView.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, IntArray(2) { if (it != 0) button.endColor ?: button.startColor else button.startColor }).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = AppCore.resourceModule.dpToPx(30).toFloat()
        }

        // Bound-only buttons show an inner white layer with a 28dp radius, just under the outer
        // 30dp radius.
        if (button.isOnlyBound) {
            bindView.findViewById<ShapeContainer>(ViewIds.dialogBtnBg).show()

            bindView.findViewById<FrameLayout>(ViewIds.dialogBtnBg).background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, IntArray(2) { Color.WHITE }).apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = AppCore.resourceModule.dpToPx(28).toFloat()

            }

        } else {
            // Other buttons hide that inner layer.
            bindView.findViewById<ShapeContainer>(ViewIds.dialogBtnBg).hide()
        }
    }

    private fun showError() {
        findViewById<ViewHandler>(ViewIds.viewHandler).showView(R.id.error)
    }

    override fun dismiss() {
        // Set before cleanup so callbacks that check isDismissed see it at once.
        dismissed = true

        // Any Throwable from recycling or cancelling is swallowed so the dismissal still
        // completes.
        try {
            bitmap?.recycle()
            call?.cancel()
        } catch (ignore: Throwable) {
        }

        (context as ContextThemeWrapper).baseContext.let { activity ->
            if (activity is BaseActivity<*>) {
                activity.onDialogDismiss()
            }
        }

        // The context must be a ContextThemeWrapper, or the cast above throws before the dialog
        // closes.
        super.dismiss()
    }

    override fun show() {
        // Must come first: every findViewById below depends on this layout.
        setContentView(R.layout.general_remind_dialog)

        LifeStateManager().apply {
            append(findViewById<ViewHandler>(ViewIds.viewHandler).getLifeState())
            viewEnter()
        }

        // The content factory is registered before loadContent, which later asks the ViewHandler
        // to show this id.
        findViewById<ViewHandler>(ViewIds.viewHandler).register(R.id.content, DialogContentFactory)

        StateBinder.INSTANCE.bindLoading(findViewById<ViewHandler>(ViewIds.viewHandler))
        StateBinder.INSTANCE.bindErrorRetry(findViewById<ViewHandler>(ViewIds.viewHandler), ResetClickListener(this))

        findViewById<ViewHandler>(ViewIds.viewHandler).setDependOnViewId(R.id.content)

        // The download starts before super.show, so the loading state is already set when the
        // dialog appears.
        loadContent()

        // The card is 80% of the screen width, e.g. a 1080px screen gives 864px.
        findViewById<CardView>(ViewIds.cardContainer).setSize((context.getServiceComponent().screenWidth * 0.8).toInt())

        // The window fills the screen and centres the card.
        window!!.attributes.apply {
            gravity = Gravity.CENTER
            width = context.getServiceComponent().screenWidth
            height = context.getServiceComponent().screenHeight
        }

        (context as ContextThemeWrapper).baseContext.let { activity ->
            if (activity is BaseActivity<*>) {
                activity.onDialogShow()
            }
        }

        super.show()
    }

    companion object {
        // Read by the download lambdas (BitmapRecycler, ResetClickListener).
        @JvmStatic
        fun isDismissed(dialog: RemindDialog): Boolean = dialog.dismissed

        /**
         * Lets the response callback bind the downloaded bitmap.
         */
        @JvmStatic
        fun bindContentTo(dialog: RemindDialog, bitmap: Bitmap?) = dialog.bindContent(bitmap)

        @JvmStatic
        fun showErrorFor(dialog: RemindDialog) = dialog.showError()

        /**
         * Used to retry: loading is shown again and a new call replaces the stored one.
         */
        @JvmStatic
        fun loadContentFor(dialog: RemindDialog) = dialog.loadContent()
    }
}
