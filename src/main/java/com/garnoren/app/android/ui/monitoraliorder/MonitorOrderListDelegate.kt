/*
 * Presenter for the order list of one monitored user, identified by uid. Position 0 is a
 * MonitorItem carrying the current index. Position 1 is a processor that runs the user request and
 * the monitor request and merges their results through OrderGroupFunction. Each list page is
 * requested with AliOrderRequest, using count as the last argument. Changing the index through
 * onParamsChanged refreshes the whole page.
 */
package com.garnoren.app.android.ui.monitoraliorder

import android.content.Context
import com.garnoren.app.android.R
import com.garnoren.app.library.widgets.SwipeRecyclerView
import app.bean.AliOrderBean
import app.bean.ListBean
import app.bean.MonitorItem
import app.bean.OrderStatBean
import app.android.status.page.ItemAdapter
import app.android.status.page.ListPresenter
import app.android.status.page.StatusContentResult
import app.api.request.AliMonitorRequest
import app.api.request.AliOrderRequest
import app.api.request.AliUserByIdRequest
import app.config.AppCore
import app.library.process.HttpProcessItem
import app.library.process.ProcessItem
import app.library.process.ProcessorFactory
import app.library.process.createBuilder

class MonitorOrderListDelegate(
        context: Context,
        private val uid: String,
        private var index: Int = 0
) : ListPresenter(context) {

    /**
     * Pages loaded since the last onResume. For example, after two loads the next request is
     * AliOrderRequest(uid, 1, index, 2).
     */
    private var count: Int = 0

    /**
     * Only refresh results are turned into content, and bean must then be a ListBean. Any other
     * load gives null.
     */
    override fun createLoader(isRefresh: Boolean, bean: Any?) = if (isRefresh) (bean as ListBean<*>)
            .let { StatusContentResult(true, it.list, it.isOver, it.isDenied) } else null

    /**
     * Positions after 1 have no fixed item.
     */
    override fun getItemData(position: Int): Any? = when (position) {
        0 -> MonitorItem(index)
        // The user and the monitor stats are loaded together and merged into one item
        1 -> ProcessorFactory.createProcessor(
                createBuilder(converter = OrderGroupFunction),
                arrayOf<ProcessItem>(
                        HttpProcessItem(AliUserByIdRequest(uid), AppCore.httpModule, createBuilder()),
                        HttpProcessItem(AliMonitorRequest(uid, index), AppCore.httpModule, createBuilder()))
        )
        else -> null
    }

    /**
     * Each bean class is mapped to the holder factory that renders it in this list.
     */
    override fun onAdapterAttached(adapter: ItemAdapter) {
        adapter.registerViewHolder(MonitorItem::class.java, PageHolderFactory.instance)
        adapter.registerViewHolder(OrderStatBean::class.java, ListItemHolderFactory.instance)
        adapter.registerViewHolder(AliOrderBean::class.java, HeaderHolderFactory.instance)
    }

    override fun onViewAttached(view: SwipeRecyclerView) {
        super.onViewAttached(view)
        host?.rootView?.setBackgroundResource(R.color.deepBlueColor)
    }

    override fun onParamsChanged(vararg arg: Any?) {
        // Acts only when exactly three arguments arrive, the second is a MonitorItem and the third
        // is the new Int index. The refresh then asks for both fixed items again with that index.
        if (arg[1] is MonitorItem && arg.size == 3) {
            index = arg[2] as Int
            host?.refreshAll()
        }
    }

    override fun onPageLoaded(result: Any?) { count++ }

    override fun onResume() { count = 0 }

    override fun getPendingResult(): Any? = AliOrderRequest(uid, 1, index, count)
}
