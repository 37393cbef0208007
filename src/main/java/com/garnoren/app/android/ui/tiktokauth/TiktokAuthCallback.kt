/*
 * Routes an auth outcome: success starts the model's login for the user, failure notifies the
 * presenter if it is still alive.
 */
package com.garnoren.app.android.ui.tiktokauth

import app.bean.TiktokUser as TiktokUserBean
import java.lang.ref.WeakReference

internal class TiktokAuthCallback(
    private val owner: TiktokAuthModel
) : Function3<WeakReference<TiktokAuthPresenter>, Boolean, Any?, Unit> {

    override fun invoke(
        ref: WeakReference<TiktokAuthPresenter>,
        succeeded: Boolean,
        userBean: Any?
    ) {
        if (succeeded) {
            // Success requires a non-null user bean, else the cast throws.
            owner.requestLoginFor(userBean as TiktokUserBean)
        } else {
            ref.get()?.onAuthFailed()
        }
    }
}
