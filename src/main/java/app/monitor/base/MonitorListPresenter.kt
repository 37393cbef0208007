/*
 * Pages through a user search on a list page. init registers a MonitorHandler and the AnchorMerger
 * data-change handler, and update stores the search keyword. Each loaded page raises count, and
 * getPendingResult sends keyword and count together; onResume resets count to 0.
 */
package app.monitor.base

import android.content.Context
import app.android.status.page.ItemAdapter
import app.android.status.page.ListPresenter
import app.android.status.page.StatusContentResult
import app.api.request.SearchUserRequest
import app.bean.AnchorDataBean
import app.bean.ListBean
import app.loader.MonitorHandler
import app.sync.merge.AnchorMerger

open class MonitorListPresenter(context: Context) : ListPresenter(context) {
    private var count: Int = 0
    private var keyword: String? = null

    init {
        // The four next() calls run left to right, giving the handler four successive codes from
        // pageInfo.
        addEventHandler(
            MonitorHandler(
                pageInfo.next(),
                pageInfo.next(),
                pageInfo.next(),
                pageInfo.next()
            )
        )
        addDataChangeHandler(AnchorMerger.INSTANCE)
    }

    override fun createLoader(success: Boolean, data: Any?): StatusContentResult? {
        return if (success) {
            // The unchecked cast throws if a success carries anything but a ListBean; the list,
            // isOver and isDenied pass through as they are.
            val result: ListBean<*> = data as ListBean<*>
            StatusContentResult(true, result.list, result.isOver, result.isDenied)
        } else {
            null
        }
    }

    override fun onAdapterAttached(adapter: ItemAdapter) {
        adapter.registerViewHolder(
            AnchorDataBean::class.java,
            HeaderStatusPageFactory.instance
        )
    }

    override fun update(vararg params: Any?) {
        // Only "keyword" events are handled. params[1] must be a String, and the page is dismissed
        // after the keyword is stored.
        if (params[0] == "keyword") {
            keyword = params[1] as String
            host?.dismissPage()
        }
    }

    override fun onPageLoaded(o: Any?) {
        count++
    }

    override fun onResume() {
        count = 0
    }

    override fun getPendingResult(): Any {
        // A null keyword is sent as an empty string. After two loaded pages since resume, the
        // request carries count 2.
        return SearchUserRequest(keyword ?: "", count)
    }

    protected fun getDataChangeHandlers(): Int {
        return count
    }
}
