/*
 * Searches videos by keyword in pages: update stores a keyword and dismisses the host page,
 * getPendingResult builds a SearchAwemeRequest from the keyword and pageIndex, and createLoader
 * passes each appended ListBean straight through. A RealtimeDataHandler is registered at
 * construction.
 */
package app.page.host

import android.content.Context
import app.android.status.page.ItemAdapter
import app.android.status.page.ListPresenter
import app.android.status.page.StatusContentResult
import app.api.request.SearchAwemeRequest
import app.bean.ListBean
import app.bean.VideoData
import app.loader.RealtimeDataHandler

open class VideoSearchList(context: Context) : ListPresenter(context) {

    protected var pageIndex = 0
        private set
    private var keywords: String? = null

    init {
        // pageInfo.next() is called three times, in argument order, to give the handler three
        // successive values.
        addEventHandler(RealtimeDataHandler(pageInfo.next(), pageInfo.next(), pageInfo.next()))
    }

    override fun createLoader(append: Boolean, data: Any?): StatusContentResult? {
        return if (append) {
            // The flag is the load's success; a failed load returns null.
            data as ListBean<VideoData>
            StatusContentResult(true, data.list, data.isOver, data.isDenied)
        } else null
    }

    override fun onAdapterAttached(adapter: ItemAdapter) {
        adapter.registerViewHolder(VideoData::class.java, ViewItemFactory.instance)
    }

    override fun update(vararg params: Any?) {
        // Only the "keyword" event is handled; params[1] must then be a String.
        if (params[0] == "keyword") {
            keywords = params[1] as String
            host?.dismissPage()
        }
    }

    override fun onPageLoaded(resetData: Any?) {
        // Each loaded page advances to the next page, while a resume starts again from page 0.
        pageIndex++
    }

    override fun onResume() {
        pageIndex = 0
    }

    override fun getPendingResult(): Any {
        // A null keyword is sent as an empty string.
        return SearchAwemeRequest(keywords ?: "", pageIndex)
    }
}
