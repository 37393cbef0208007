/*
 * When invoked, deletes one TikTok account. It shows a loading message, then asks the action's
 * page to run a strict sequential group: the delete HTTP request first, then DeleteAccountTask for
 * the same dyUid.
 */
package com.garnoren.app.android.ui.monitortiktokaccount.action

import app.bean.TiktokUser
import app.api.request.DelTiktokUserRequest
import com.garnoren.app.android.ui.monitortiktokaccount.task.DeleteAccountTask
import app.config.AppCore
import app.library.process.HttpProcessItem
import app.library.process.ProcessItem
import app.library.process.createBuilder
import app.library.process.createSequentialGroup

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
        accountSelector.page?.showLoading("请稍候...")
        val request = DelTiktokUserRequest(account.dyUid)
        // args[0] must be an Int or the cast throws. The group's combined result goes through
        // DeleteMessageExtractor. A null page skips both the loading message and the request.
        accountSelector.page?.requestPageContent(
            args[0] as Int, DeleteAccountAction.getCode(accountSelector), null,
            createSequentialGroup(
                createBuilder(strict = true, converter = DeleteMessageExtractor.INSTANCE),
                arrayOf<ProcessItem>(
                    HttpProcessItem(request, AppCore.httpModule, createBuilder()),
                    DeleteAccountTask(account.dyUid)
                ))
        )
    }
}
