/*
 * Routes an access-token result to the next step: on success it hands the WxAccessTokenBean to the
 * held WxLoginModel's fetchUserInfo step, and on failure it shows the error on the weakly held
 * presenter.
 */
package com.garnoren.app.android.ui.wxlogin

import app.bean.WxAccessTokenBean
import java.lang.ref.WeakReference

internal class WxAccessTokenCallback(private val presenter: WxLoginModel) :
    (WeakReference<WxLoginPresenter>, Boolean, Any?) -> Unit {

    override fun invoke(p1: WeakReference<WxLoginPresenter>, p2: Boolean, p3: Any?) {
        handleAccessToken(p1, p2, p3)
    }

    fun handleAccessToken(
        ref: WeakReference<WxLoginPresenter>,
        success: Boolean,
        data: Any?
    ) {
        if (success) {
            val infoBean = data as WxAccessTokenBean
            WxLoginModel.`access$fetchUserInfo`(presenter, infoBean)

        } else {
            // Failure data that is not a String becomes null, and a presenter that has already
            // been collected gets no error at all.
            val error = data as? String
            ref.get()?.showError(error)
        }
    }
}
