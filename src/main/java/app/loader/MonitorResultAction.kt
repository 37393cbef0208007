/*
 * When invoked, sends a goods monitoring request for the product, with the monitor flag, under the
 * presenter's unsubscribeCode for id args[0].
 */
package app.loader

import app.api.request.MonitoringGoodsRequest2
import app.bean.GoodData

internal class MonitorResultAction(
  private val self: GoodsMonitorPresenter,
  private val args: Array<out Any?>,
  private val monitor: Boolean,
  private val anchorData: GoodData,
): () -> Unit {

  override fun invoke() {
    sendResult()
  }

  fun sendResult() {
    self.page?.requestPageContent(
      args[0] as Int,
      self.unsubscribeCode,
      null,
      MonitoringGoodsRequest2(monitor, anchorData.productId)
    )
  }
}
