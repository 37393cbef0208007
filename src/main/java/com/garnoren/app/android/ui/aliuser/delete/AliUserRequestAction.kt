/*
 * When invoked, shows a loading status on the deleter's page and requests a DelAliUserRequest for
 * the item's uid at position args[0], which must be an Int, under the deleter's delete id.
 */
package com.garnoren.app.android.ui.aliuser.delete

import app.bean.AliUserBean
import app.api.request.DelAliUserRequest

class AliUserRequestAction(
    val owner: AliUserDeleter,
    val args: Array<out Any?>,
    val item: AliUserBean
) : () -> Unit {
    override fun invoke() = sendRequest()

    fun sendRequest() {
        owner.page?.showLoading("请稍候...")
        owner.page?.requestPageContent(
            args[0] as Int,
            AliUserDeleter.getDeleteId(owner),
            null,
            DelAliUserRequest(item.uid)
        )
    }
}
