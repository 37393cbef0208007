/*
 * Presents the list of monitored videos. The first batch comes from params handed to createLoader,
 * and further pages come from a process group built in getPendingResult. That group sends
 * GetVideoRequest with the current loadCount and position, then passes the response to
 * MonitorTiktokVideoItem. onAdapterAttached must run first, since it registers the view-holder
 * factories, the merger and a VideoMonitorHandler. loadCount goes up on every loaded page and is
 * reset on resume. position changes through onParamsChanged, which then refreshes the whole list.
 */
package com.garnoren.app.android.ui.monitortiktokvideo

import android.content.Context
import app.android.status.page.ItemAdapter
import app.android.status.page.ListPresenter
import app.android.status.page.StatusContentResult as LoadResult
import app.api.request.GetVideoRequest
import app.bean.ListBean
import app.bean.MonitorItem
import app.bean.MonitorVideoBean as TiktokMonitorVideoBean
import app.config.AppCore
import app.library.process.HttpProcessItem
import app.library.process.ProcessItem
import app.library.process.createBuilder
import app.library.process.createSequentialGroup
import app.loader.VideoMonitorHandler
import app.sync.merge.TiktokVideoMerger
import com.garnoren.app.android.R
import com.garnoren.app.android.ui.monitortiktokvideo.process.MonitorTiktokVideoItem
import com.garnoren.app.library.widgets.SwipeRecyclerView

/**
 * position starts at 0 and feeds both the MonitorItem at index 0 and every GetVideoRequest.
 */
class MonitorTiktokVideoDispatcher(context: Context, private var position: Int = 0) : ListPresenter(context) {
    /**
     * Counts pages loaded since the last onResume and is sent as the first argument of
     * GetVideoRequest.
     */
    private var loadCount = 0

    /**
     * Only the initial load is answered here; params must be a ListBean, or the cast throws. A
     * non-initial call returns null.
     */
    override fun createLoader(initial: Boolean, params: Any?): LoadResult? {
        if (initial) {
            val bean = params as ListBean<TiktokMonitorVideoBean>
            return LoadResult(true, bean.list, bean.isOver, bean.isDenied)
        }
        return null
    }

    /**
     * The parameter shadows the field: index 0 gets a MonitorItem built from the field
     * this.position, and every other index has no fixed data.
     */
    override fun getItemData(position: Int): Any? {
        return when (position) {
            0 -> MonitorItem(this.position)
            else -> null
        }
    }

    override fun onAdapterAttached(adapter: ItemAdapter) {
        adapter.registerViewHolder(MonitorItem::class.java, ViewHolderFactory.INSTANCE)
        adapter.registerViewHolder(TiktokMonitorVideoBean::class.java, ItemViewHolderFactory.INSTANCE)
        addDataChangeHandler(TiktokVideoMerger.INSTANCE)
        // Four request codes drawn in order from pageInfo (monitor, login, stop, delete).
        val monitorCode = pageInfo.next()
        val loginCode = pageInfo.next()
        val stopCode = pageInfo.next()
        val deleteCode = pageInfo.next()
        addEventHandler(VideoMonitorHandler(monitorCode, loginCode, stopCode, deleteCode))
    }

    /**
     * When host is null, the background is left unchanged.
     */
    override fun onViewAttached(view: SwipeRecyclerView) {
        super.onViewAttached(view)
        host?.apply {
            rootView?.setBackgroundResource(R.color.deepBlueColor)
        }
    }

    override fun onParamsChanged(vararg params: Any?) {
        // Acts only on exactly three params with a MonitorItem second; the third must be an Int,
        // or the cast throws.
        if (params.size == 3 && params[1] is MonitorItem) {
            position = params[2] as Int
            // The refresh reloads the list, so the next request carries the new position.
            host?.refreshAll()
        }
    }

    override fun onPageLoaded(params: Any?) {
        // Each loaded page moves the request counter on, so the next GetVideoRequest asks for the
        // following page.
        loadCount++
    }

    override fun onLoaded(data: Any) {
        host?.addAt(-2, data)
    }

    /**
     * The next request starts again from page 0.
     */
    override fun onResume() {
        loadCount = 0
    }

    override fun isLoading(): Boolean = true

    /**
     * A new group is built on each call, so it reads loadCount and position at that moment. For
     * example, two onPageLoaded calls with position 1 yield GetVideoRequest(2, 1). The HTTP step
     * runs before MonitorTiktokVideoItem, and the group's result is converted by
     * PairValueExtractor.
     */
    override fun getPendingResult(): Any? {
        return createSequentialGroup(createBuilder(strict = true, converter = PairValueExtractor.INSTANCE as (Boolean, Any?) -> Any?),
        arrayOf<ProcessItem>(HttpProcessItem(GetVideoRequest(loadCount, position), AppCore.httpModule, createBuilder()), MonitorTiktokVideoItem(ResultExtractor.INSTANCE)))
    }
}
