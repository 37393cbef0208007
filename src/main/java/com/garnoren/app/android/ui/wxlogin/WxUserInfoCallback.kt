/*
 * Handles a user-info result: on success it casts the data to WxUserInfoBean and passes it to
 * WxLoginModel's refreshToken step, and on failure it shows the error on the presenter if the weak
 * reference still holds it.
 */
package com.garnoren.app.android.ui.wxlogin

import app.bean.WxUserInfoBean
import java.lang.ref.WeakReference

internal class WxUserInfoCallback(private val presenter: WxLoginModel) :
    (WeakReference<WxLoginPresenter>, Boolean, Any?) -> Unit {

    override fun invoke(p1: WeakReference<WxLoginPresenter>, p2: Boolean, p3: Any?) {
        handleUserInfo(p1, p2, p3)
    }

    fun handleUserInfo(
        ref: WeakReference<WxLoginPresenter>,
        success: Boolean,
        data: Any?
    ) {
        if (success) {
            val infoBean = data as WxUserInfoBean
            WxLoginModel.`access$refreshToken`(presenter, infoBean)
        } else {
            // If the failure data is not a String, showError receives null.
            val error = data as? String
            ref.get()?.showError(error)
        }
    }
}
