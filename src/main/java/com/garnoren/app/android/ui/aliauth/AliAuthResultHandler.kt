/*
 * Forwards an authorisation result to a weakly held presenter: success loads the AliAuthUrlBean
 * page, failure passes a String message or null. A collected presenter makes it a no-op.
 */
package com.garnoren.app.android.ui.aliauth

import app.bean.AliAuthUrlBean
import java.lang.ref.WeakReference

object AliAuthResultHandler : (WeakReference<AliAuthPresenter>, Boolean, Any?) -> Unit {
    override fun invoke(ref: WeakReference<AliAuthPresenter>, success: Boolean, data: Any?) =
        handleResult(ref, success, data)

    fun handleResult(ref: WeakReference<AliAuthPresenter>, success: Boolean, data: Any?) {
        if (success) {
            ref.get()?.loadAuthPage(data as AliAuthUrlBean)
        } else {
            ref.get()?.onAuthFailed(data as? String)
        }
    }
}
