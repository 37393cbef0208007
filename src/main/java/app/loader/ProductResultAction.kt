/*
 * A no-argument callback that shows a loading message, then asks the owner's page to send a delete
 * request for the product's video, tagged with the owner's deleteCode.
 */
package app.loader

import app.api.request.DelVideoRequest
import app.bean.MonitorVideoBean

internal class ProductResultAction(
    private val owner: VideoMonitorHandler,
    private val params: Array<Any?>,
    private val product: MonitorVideoBean
) : () -> Unit {
    override fun invoke() = showResult()

    fun showResult() {
        owner.page?.showLoading("请稍后...")

        // params[0] must be the Int request code.
        owner.page?.requestPageContent(params[0] as Int, owner.deleteCode, null, DelVideoRequest(product.videoId))
    }
}
