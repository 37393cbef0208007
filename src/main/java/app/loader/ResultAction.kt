/*
 * A no-argument callback that shows a loading message, then through the owner's page either sends
 * a stop request for the product's video when isRetry is true, or a user lookup by the product's
 * uid tagged with loginCode.
 */
package app.loader

import app.api.request.StopVideoRequest
import app.bean.MonitorVideoBean
import app.process.payment.UserByUidProcess

internal class ResultAction(
    private val owner: VideoMonitorHandler,
    private val isRetry: Boolean,
    private val params: Array<Any?>,
    private val product: MonitorVideoBean
) : () -> Unit {
    override fun invoke() = showResult()

    fun showResult() {
        owner.page?.showLoading("请稍后...")

        if (isRetry) {
            // params[0] must be the Int request code, reused for both requests.
            owner.page?.requestPageContent(params[0] as Int, owner.stopCode, null, StopVideoRequest(product.videoId))
        } else {
            owner.page?.requestPageContent(params[0] as Int, owner.loginCode, null, UserByUidProcess(product.dyUid))
        }
    }
}
