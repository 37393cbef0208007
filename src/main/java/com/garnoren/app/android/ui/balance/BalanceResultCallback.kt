/*
 * Routes a successful balance result: with isCash the MeDataBean is dispatched under the "cash"
 * category, otherwise it updates the model's presenter; a failed result does nothing.
 */
package com.garnoren.app.android.ui.balance

import app.bean.MeDataBean
import com.garnoren.app.android.environment.integration.DispatcherModule
import app.config.AppCore
import java.lang.ref.WeakReference

internal class BalanceResultCallback(private val outer: BalanceModel, private val isCash: Boolean) : Function3<WeakReference<BalancePresenter>, Boolean, Any?, Unit> {
    override fun invoke(weakReference: WeakReference<BalancePresenter>, isSuccessed: Boolean, data: Any?) {
        if (isSuccessed) {
            val bean = data as MeDataBean
            if (isCash) {
                AppCore.getModule(DispatcherModule::class.java).dispatchCategoryReceiver("cash", bean)
            } else {
                // Uses the model's presenter reference, not the weakReference argument, and a
                // cleared reference skips the update.
                BalanceModel.getPresenterRef(outer).get()?.updateBalance(bean)
            }
        }
    }
}
