/*
 * Pages bill-detail entries. Each request carries the current page counter, and each successful
 * ListBean response becomes a StatusContentResult. Each loaded page advances the counter, and
 * onResume resets it to zero so paging restarts from the first page.
 */
package com.garnoren.app.android.ui.billdetail

import android.content.Context
import app.api.request.BalanceDetailsRequest
import app.bean.BillDataBean
import app.bean.ListBean
import app.android.status.page.ItemAdapter
import app.android.status.page.ListPresenter
import app.android.status.page.StatusContentResult
import com.garnoren.app.library.widgets.SwipeRecyclerView

class BillDetailPresenter : ListPresenter {
    private var count = 0

    constructor(context: Context, refreshEnabled: Boolean = true) : super(context, refreshEnabled)

    override fun onAdapterAttached(adapter: ItemAdapter) {
        super.onAdapterAttached(adapter)
        adapter.registerViewHolder(BillDataBean::class.java, BillDetailHolderFactory.instance)
    }

    override fun onViewAttached(swipeView: SwipeRecyclerView) {
        super.onViewAttached(swipeView)
        swipeView.setEnableRefresh(isRefreshEnabled)
    }

    override fun getPendingResult(): Any = BalanceDetailsRequest(count)

    override fun createLoader(isSuccessed: Boolean, data: Any?): StatusContentResult? {
        if (isSuccessed) {
            val bean = data as ListBean<BillDataBean>
            // When refresh is disabled the end flag is forced to true whatever bean.isOver says,
            // so isOver=false still yields true; a failed load returns null instead of a result.
            return StatusContentResult(true, bean.list, if (isRefreshEnabled) bean.isOver else true, bean.isDenied)
        }
        return null
    }

    override fun onPageLoaded(data: Any?) {
        count++
    }

    override fun onResume() {
        count = 0
    }
}
