package com.garnoren.app.android.ui.monitortiktokaccount.action

import app.bean.TiktokUser
import app.api.request.DelTiktokUserRequest
import com.garnoren.app.android.ui.monitortiktokaccount.task.DeleteAccountTask
import app.config.AppCore
import app.library.process.HttpProcessItem
import app.library.process.ProcessItem
import com.garnoren.app.library.process.createBuilder
import com.garnoren.app.library.process.createSequentialGroup

/**
 * Deletes one account: shows a loading message, then runs the delete request and the local delete
 * task in order.
 */
internal class AccountLoadTask(
    private val accountSelector: DeleteAccountAction,
    private val args: Array<*>,
    private val account: TiktokUser
) : () -> Unit {
    override fun invoke() {
        loadAccounts()
    }

    fun loadAccounts() {
        // 显示loading..
        accountSelector.host?.showLoading("请稍候...")
        val request = DelTiktokUserRequest(account.dyUid)
        // args[0] must be an Int item position, otherwise the cast throws.
        accountSelector.host?.dispatchItem(
            args[0] as Int, accountSelector.code, null,
            createSequentialGroup(
                createBuilder(handler = DeleteMessageExtractor),
                arrayOf<ProcessItem>(
                    HttpProcessItem(request, AppCore.getHttpModule(), createBuilder<Any>()),
                    DeleteAccountTask(account.dyUid)
                ))
        )
    }
}
