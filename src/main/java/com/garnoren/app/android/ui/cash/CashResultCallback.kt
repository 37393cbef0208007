/*
 * On success, casts the result to MeDataBean and hands it to the model's presenter; a failure or a
 * cleared reference does nothing.
 */
package com.garnoren.app.android.ui.cash

import app.bean.MeDataBean
import java.lang.ref.WeakReference

internal class CashResultCallback(private val outer: CashModel) : Function3<WeakReference<CashPresenter>, Boolean, Any?, Unit> {
    override fun invoke(weakReference: WeakReference<CashPresenter>, isSuccessed: Boolean, data: Any?) {
        if (isSuccessed) {
            val bean = data as MeDataBean
            CashModel.presenterRefOf(outer).get()?.onBalanceLoaded(bean)
        }
    }
}
