/*
 * Handles a login-data result: on success it casts the data to WxLoginDataBean and passes it to
 * the held WxLoginModel's processLoginResult step, and on failure it reports the error to the
 * presenter while that presenter is still referenced.
 */
package com.garnoren.app.android.ui.wxlogin

import app.bean.WxLoginDataBean
import java.lang.ref.WeakReference

internal class WxLoginDataCallback(private val presenter: WxLoginModel) :
    (WeakReference<WxLoginPresenter>, Boolean, Any?) -> Unit {

    override fun invoke(p1: WeakReference<WxLoginPresenter>, p2: Boolean, p3: Any?) {
        handleLoginData(p1, p2, p3)
    }

    fun handleLoginData(
        ref: WeakReference<WxLoginPresenter>,
        success: Boolean,
        data: Any?
    ) {
        if (success) {
            // A success value of any other type throws ClassCastException here.
            val loginDataBean = data as WxLoginDataBean
            WxLoginModel.`access$processLoginResult`(presenter, loginDataBean)
        } else {
            val error = data as? String
            ref.get()?.showError(error)
        }
    }
}
