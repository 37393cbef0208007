/*
 * Presents the order monitoring list for one video. Item 0 is a MonitorItem carrying the current
 * position, and item 1 is a processor that fetches the video and its monitor summary. Paged
 * content comes from an AliOrderRequest built from page and position. onPageLoaded advances page,
 * onResume resets it, and onParamsChanged switches position and refreshes everything.
 */
package com.garnoren.app.android.ui.monitortiktokorder

import android.content.Context
import com.garnoren.app.android.R
import app.bean.AliOrderBean
import app.bean.ListBean
import app.bean.MonitorItem
import app.bean.SummaryBean as TiktokOrderBean
import app.android.status.page.ItemAdapter
import app.android.status.page.ListPresenter
import app.android.status.page.StatusContentResult
import app.api.request.AliOrderRequest
import app.api.request.TiktokMonitorRequest
import app.api.request.VideoByIdRequest
import app.config.AppCore
import app.library.process.HttpProcessItem
import app.library.process.ProcessItem
import app.library.process.ProcessorFactory
import app.library.process.createBuilder
import com.garnoren.app.library.widgets.SwipeRecyclerView

class OrderListController(
        context: Context,
        private val videoId: String,
        private var position: Int = 0
) : ListPresenter(context) {

    private var page = 0

    /**
     * Read on each load, so after two loaded pages with position 1 this gives
     * AliOrderRequest(videoId, 0, 1, 2).
     */
    override fun getPendingResult(): Any? = AliOrderRequest(videoId, 0, position, page)

    /**
     * A failed load yields null; on success the data must be a ListBean or the cast throws.
     */
    override fun createLoader(isSuccess: Boolean, data: Any?): StatusContentResult? {
        if (isSuccess) {
            val loadMoreData = data as ListBean<*>
            return StatusContentResult(
                    true,
                    loadMoreData.list,
                    loadMoreData.isOver,
                    loadMoreData.isDenied
            )
        }
        return null
    }

    /**
     * Each item class maps to its own holder creator, so an item's class decides which holder
     * draws it.
     */
    override fun onAdapterAttached(adapter: ItemAdapter) {
        adapter.registerViewHolder(MonitorItem::class.java, GenericHolderCreator.INSTANCE)
        adapter.registerViewHolder(TiktokOrderBean::class.java, OrderItemHolderCreator.INSTANCE)
        adapter.registerViewHolder(AliOrderBean::class.java, OrderHeaderHolderCreator.INSTANCE)
    }

    override fun onViewAttached(view: SwipeRecyclerView) {
        super.onViewAttached(view)
        host?.rootView?.setBackgroundResource(R.color.deepBlueColor)
    }

    override fun getItemData(index: Int): Any? {
        // 第 0 项为 MonitorItem，第 1 项为视频信息与监控订单的请求组
        return when (index) {
            0 -> MonitorItem(position)
            // Order matters: OrderItemCreator reads the video at result 0 and the monitor summary
            // at result 1.
            1 -> ProcessorFactory.createProcessor(
                    createBuilder(converter = OrderItemCreator),
                    arrayOf<ProcessItem>(
                            HttpProcessItem(
                                    VideoByIdRequest(videoId),
                                    AppCore.httpModule,
                                    createBuilder()
                            ),
                            HttpProcessItem(
                                    TiktokMonitorRequest(videoId, position),
                                    AppCore.httpModule,
                                    createBuilder()
                            )
                    )
            )
            else -> null
        }
    }

    override fun onPageLoaded(newParam: Any?) {
        page++
    }

    override fun onResume() {
        page = 0
    }

    /**
     * Acts only on exactly three args with a MonitorItem second, and the third must be an Int. For
     * example, 2 sets position to 2, and refreshAll rebuilds item 0 and later requests with it.
     */
    override fun onParamsChanged(vararg args: Any?) {
        if (args.size == 3 && args[1] is MonitorItem) {
            position = args[2] as Int
            host?.refreshAll()
        }
    }
}
