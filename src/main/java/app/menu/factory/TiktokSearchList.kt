/*
 * Loads monitored videos page by page: getPendingResult wraps a GetVideoRequest for the current
 * page in an HTTP process item, and createLoader turns each appended ListBean into a status
 * result. When monitorIds is set, the video whose id matches it is wrapped with a true bundle
 * value. pageIndex advances after each loaded page and resets to 0 on resume.
 */
package app.menu.factory

import android.content.Context
import app.android.status.page.ItemAdapter
import app.android.status.page.ListPresenter
import app.android.status.page.StatusContentResult
import app.api.request.GetVideoRequest
import app.bean.ListBean
import app.bean.MonitorVideoBean
import app.config.AppCore
import app.library.process.HttpProcessItem
import app.library.process.createBuilder
import app.library.ui.TypedValuesKt.bundleOf
import com.garnoren.app.library.widgets.SwipeRecyclerView

class TiktokSearchList(context: Context, private val monitorIds: String?) : ListPresenter(context) {

    private var pageIndex = 0

    /**
     * Returns null when append is false; otherwise data must be a ListBean of MonitorVideoBean.
     */
    override fun createLoader(append: Boolean, data: Any?): StatusContentResult? {
        return if (append) {
            data  as ListBean<MonitorVideoBean>
            if (monitorIds == null) {
                StatusContentResult(true, data.list, data.isOver, data.isDenied)
            } else {
                // Marks the entry whose video id matches the current selection
                val list = data.list.map { if (it.videoId == monitorIds) bundleOf(it, true) else it }
                StatusContentResult(true, list, data.isOver, data.isDenied)
            }
        } else null
    }

    override fun onAdapterAttached(adapter: ItemAdapter) {
        adapter.registerViewHolder(MonitorVideoBean::class.java, MenuItemFactory.instance)
    }

    override fun onViewAttached(view: SwipeRecyclerView) {
        super.onViewAttached(view)
        host?.rootView?.setBackgroundColor(0xFF000000.toInt())
    }

    override fun onPageLoaded(resetData: Any?) {
        // Each loaded page asks for the next page; a resume restarts at page 0.
        pageIndex++
    }

    override fun onResume() {
        pageIndex = 0
    }

    override fun getPendingResult(): Any {
        // After two loaded pages since the last resume, this requests page 2.
        return HttpProcessItem(GetVideoRequest(pageIndex, 0), AppCore.httpModule, createBuilder())
    }
}
