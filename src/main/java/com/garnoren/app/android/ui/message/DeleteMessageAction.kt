/*
 * Confirm-dialog callback that shows a loading state and asks the host to send a single-message
 * delete request for row params[0].
 */
package com.garnoren.app.android.ui.message

import app.api.request.DelOneMessageRequest
import app.bean.MessageBean

internal class DeleteMessageAction(private val presenter: MessageListPresenter, private val params: Array<out Any?>, private val message: Any) : () -> Unit {
    override fun invoke() {
        deleteMessage()
    }

    fun deleteMessage() {
        presenter.getHost()?.showLoading("请稍后...")
        // The request is tagged with the clear action id, so createView's clearActionId branch
        // removes row params[0] on success.
        presenter.getHost()?.requestPageContent(params[0] as Int, MessageListPresenter.getClearId(presenter), null, DelOneMessageRequest((message as MessageBean).uuid))
    }
}
