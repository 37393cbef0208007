/*
 * Drives a grid list page for one good. Header row 0 fetches the good's detail. Up to four trend
 * sections follow, each taking an option row and a diagram row, then a content tab and a paged
 * list of videos. createResult stores the detail and the default time indexes, getItemData lays
 * out header positions from the detail's show flags, and once every header was handed out onResume
 * calls onHeaderCompleted to request each visible diagram. Diagram responses pass through
 * createView, which caches them per time index in soft references so sendDiagramRequest can redraw
 * without a request; onPause clears these caches. Option, retry and monitor events reach
 * onParamsChanged and onCategoryEvent, which re-run sendDiagramRequest for one row.
 */
package com.garnoren.app.android.ui.gooddetail

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.SparseArray
import app.bean.ChartPoint
import app.bean.AwemeTrend as DiagramBeanBundle
import app.bean.DiagramBundleParams
import app.bean.GoodDataOtherParamsBean
import app.bean.GoodDetailBean
import app.bean.ListBean
import app.bean.VideoData as VideoDataBean
import app.core.holder.ValueHolder
import app.loader.GoodsMonitorPresenter
import app.loader.RealtimeDataHandler
import app.sync.merge.GoodMerger
import app.sync.merge.VideoDataHelper
import app.android.status.page.StatusContentResult
import app.android.status.page.ListPresenter
import app.android.status.page.ItemAdapter as StatusPageRecyclerAdapter
import app.api.request.AwemeQueryRequest
import app.api.request.QueryGoodsDetailRequest
import app.api.request.QueryGoodsTrendRequest
import com.garnoren.app.android.ui.gooddetail.bean.SmallVideoDataBean
import app.library.ui.BaseRecyclerAdapter.DataBundle
import app.library.ui.BaseRecyclerAdapter.TypeName
import app.library.ui.TypedValuesKt.typeOf as tagOf
import app.library.ui.TypedValuesKt.bundleOf as tagWith
import java.lang.ref.SoftReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * goodId goes into the detail and trend requests; isRank lets the good-view trend be fetched for
 * an unmonitored good and makes onCategoryEvent ignore data changes.
 */
class GoodDetailPageDelegate(context: Context, private val goodId: String, private val isRank: Boolean)
    : ListPresenter(context) {
    /**
     * Static accessors let code outside the class read the private goodId and adapter.
     */
    companion object {
        @JvmStatic
        fun getGoodId(delegate: GoodDetailPageDelegate) = delegate.goodId

        /** The page's adapter, for the span lookup; null until the page attached it. */
        @JvmStatic
        fun getItemAdapter(delegate: GoodDetailPageDelegate) = delegate.adapter
    }

    /** Set once every header row was handed out, so the next onResume knows the headers are done. */
    private var headersGiven = false

    /**
     * Kept from onAdapterAttached.
     */
    private var adapter: StatusPageRecyclerAdapter? = null

    /**
     * Assigned only by createResult on a successful row-0 load; getItemData beyond position 0, the
     * option redraws and dispatchCommand read it, so that load must come first or the lateinit
     * access throws.
     */
    private lateinit var detailBean: GoodDetailBean
    /**
     * Selected time-range index for each diagram, also used as the key into the matching cache;
     * all four start at the first entry of diagramTimeType.
     */
    private var saleIdx = 0
    private var viewIdx = 0
    private var playIdx = 0
    private var goodViewIdx = 0
    /**
     * Together with isRank, decides whether the good-view row gets a fetched trend or a
     * placeholder.
     */
    private var isMonitor = false
    /**
     * Header position of each diagram row, with its option row one above; a negative value (-10,
     * -20, -30, -40) marks a hidden section, so the > 0 checks skip it and no header position
     * matches it.
     */
    private var saleOptionType = 0
    private var viewOptionType = 0
    private var playOptionType = 0
    private var goodViewOptionType = 0
    private var tabIdx = 0
    /**
     * Pages loaded since the last onResume, sent with the next video query.
     */
    private var count = 0
    /**
     * Videos added as full items since the last onResume.
     */
    private var curPage = 0

    /**
     * Diagrams keyed by time index; the soft references may be dropped by the garbage collector,
     * after which sendDiagramRequest simply fetches again.
     */
    private val salesDiagramCache = SparseArray<SoftReference<DiagramBeanBundle>>()
    private val viewsDiagramCache = SparseArray<SoftReference<DiagramBeanBundle>>()
    private val playDiagramCache = SparseArray<SoftReference<DiagramBeanBundle>>()
    private val goodViewDiagramCache = SparseArray<SoftReference<DiagramBeanBundle>>()


    /**
     * Registers the realtime and monitor event handlers and the good and video mergers for data
     * changes.
     */
    init {
        addEventHandler(RealtimeDataHandler(pageInfo.next(), pageInfo.next(), pageInfo.next()))
        addEventHandler(GoodsMonitorPresenter(pageInfo.next(), pageInfo.next(), pageInfo.next()))
        addDataChangeHandler(GoodMerger.INSTANCE)
        addDataChangeHandler(VideoDataHelper.INSTANCE)
    }

    /**
     * Shows the diagram for one diagram row position: the cached bundle for the current index if
     * still held, otherwise a trend request with trendType 0 for sales, 1 for views, 2 for play or
     * 3 for good view; replaceData goes to requestPageContent with that request.
     */
    private fun sendDiagramRequest(position: Int, replaceData: Any? = null) {
        var cached: DiagramBeanBundle? = null
        val index: Int

        var trendType = 1
        if (position == saleOptionType) {
            cached = salesDiagramCache.get(saleIdx)?.get()
            index = saleIdx
            trendType = 0
        } else if (position == viewOptionType) {
            cached = viewsDiagramCache.get(viewIdx)?.get()
            index = viewIdx
        } else if (position == goodViewOptionType) {
            // The good-view trend is fetched only for a monitored good or a rank page; otherwise a
            // placeholder from generateEmptyBundle(goodViewIdx) is shown and nothing is requested.
            if (isMonitor || isRank) {
                cached = goodViewDiagramCache.get(goodViewIdx)?.get()
                index = goodViewIdx
                trendType = 3
            } else {
                host?.showStatusWith(position, tagWith(tagOf("DiagramGoodView"), generateEmptyBundle(goodViewIdx)))
                return
            }
        } else {
            cached = playDiagramCache.get(playIdx)?.get()
            index = playIdx
            trendType = 2
        }
        // A cache hit sends no request; the value label is chosen from the same position.
        if (cached != null) {
            host?.showStatusWith(position, tagWith(cached, getValuePrefix(position)))

        } else {
            host?.requestPageContent(position, 0, replaceData, QueryGoodsTrendRequest(goodId, index, trendType))


        }
    }

    // Placeholder diagram shown while the good is not monitored.
    private fun generateEmptyBundle(optionType: Int): DiagramBeanBundle {
        val calendar = Calendar.getInstance(Locale.CHINA)
        val points = ArrayList<ChartPoint>()

        // The argument picks the shape: 0 gives 24 hourly points, 1 gives seven daily points, 3
        // gives 24 points all at zero, and any other value gives 30 daily points.
        when (optionType) {
            0 -> {
                var label: String
                var value: Double
                for (i in 0 until 24) {
                    // Hours below 10 get a leading zero, so 5 becomes 05:00.
                    label = if (i < 10) "0$i:00" else "$i:00"
                    // The first point is 0 and every later point shares one constant value.
                    value = if (i == 0) 0.0 else 480000.0
                    points.add(ChartPoint(label, value, true))
                }
            }
            1 -> {
                var label: String
                var value: Double
                val sdf = SimpleDateFormat("MM-dd", Locale.CHINA)
                // Starting seven days back and adding one day after each point, the labels run
                // from seven days ago up to yesterday.
                calendar.add(Calendar.DAY_OF_YEAR, -7)
                for (i in 0 until 7) {
                    label = sdf.format(calendar.timeInMillis)
                    value = if (i == 0) 0.0 else 480000.0
                    points.add(ChartPoint(label, value, true))
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }
            }
            3 -> {
                var label: String
                for (i in 0 until 24) {
                    label = if (i < 10) "0$i:00" else "$i:00"
                    points.add(ChartPoint(label, 0.0, true))
                }
            }

            else -> {
                var label: String
                var value = 0.0
                val sdf = SimpleDateFormat("MM-dd", Locale.CHINA)
                // Same walk over 30 days, ending at yesterday.
                calendar.add(Calendar.DAY_OF_YEAR, -30)
                for (i in 0 until 30) {
                    label = sdf.format(calendar.timeInMillis)
                    value = if (i == 0) 0.0 else 480000.0
                    points.add(ChartPoint(label, value, true))
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }
            }
        }

        // The option index fills the first slot and the third argument is null.
        return DiagramBeanBundle(optionType, points.toTypedArray(), null)
    }

    /**
     * Picks the value label by diagram row; the view and good-view rows share one label, and any
     * other position gets the play label.
     */
    private fun getValuePrefix(position: Int): String {
        var prefix: String
        prefix = if (position == saleOptionType) {
            "销量"
        } else if (position == viewOptionType || position == goodViewOptionType) {
            "浏览量"
        } else {
            "播放量"
        }
        return prefix
    }

    /**
     * curPage counts items across pages and is reset only in onResume, so after 20 items every
     * later item becomes a SmallVideoDataBean, even on later pages.
     */
    override fun createLoader(isSuccess: Boolean, data: Any?): StatusContentResult? {
        if (isSuccess) {
            // A successful page must be a ListBean of videos; the unchecked cast fails on anything
            // else.
            var wrap = data as ListBean<VideoDataBean>
            val videoList = wrap.list
            val resultList = ArrayList<Any?>(videoList.size)
            var item: VideoDataBean
            // Example: pages of 15 and then 10 videos leave the first 5 of page two plain and wrap
            // the other 5, because curPage reaches 20 partway through.
            for (i in 0 until videoList.size) {
                item = videoList[i]
                // Videos after the first 20 are wrapped as small items.
                if (curPage < 20) {
                    curPage++
                    resultList.add(item)
                } else {
                    resultList.add(SmallVideoDataBean(item))
                }
            }
            // isOver and isDenied pass through unchanged.
            return StatusContentResult(true, resultList, wrap.isOver, wrap.isDenied)
        }
        // A failed load yields null.
        return null
    }

    override fun createResult(position: Int, isSuccess: Boolean, data: Any?): Pair<Boolean, Any?>? {
        // Only a successful row-0 load carries the detail; other rows go straight to the base
        // class.
        if (position == 0 && isSuccess) {
            detailBean = data as GoodDetailBean
            val types = detailBean.diagramTimeType
            // The first entry of diagramTimeType becomes the default index for all four diagrams,
            // or 0 when the list is null.
            val defIdx = types?.get(0) ?: 0
            saleIdx = defIdx
            viewIdx = defIdx
            playIdx = defIdx
            goodViewIdx = defIdx
            isMonitor = detailBean.data.isMonitor
        }
        return super.createResult(position, isSuccess, data)
    }

    /**
     * Returns the request or tag for one header position and recomputes the layout from the
     * detail's show flags on every call.
     */
    override fun getItemData(headerPosition: Int): Any? {
        if (headerPosition == 0) {
            return QueryGoodsDetailRequest(goodId)
        }
        // Each enabled diagram takes an option row followed by its diagram row; the content tab comes after them.
        var optionCounter = 2
        tabIdx = -1

        // Example: with all four sections shown, the sales rows are 1 and 2, view 3 and 4, play 5
        // and 6, good view 7 and 8, and the tab 9; with only play shown, play uses 1 and 2 and the
        // tab 3.
        if (detailBean.showSalesTrend) {
            saleOptionType = optionCounter
            tabIdx = saleOptionType + 1
            optionCounter += 2
        } else {
            saleOptionType = -10
        }

        if (detailBean.showGoodViewTrend) {
            viewOptionType = optionCounter
            tabIdx = viewOptionType + 1
            optionCounter += 2
        } else {
            viewOptionType = -20
        }

        if (detailBean.showPlayTrend) {
            playOptionType = optionCounter
            tabIdx = playOptionType + 1
            optionCounter += 2
        } else {
            playOptionType = -30
        }

        if (detailBean.showViewTrend) {
            goodViewOptionType = optionCounter
            tabIdx = goodViewOptionType + 1
            optionCounter += 2
        } else {
            goodViewOptionType = -40
        }

        // When no section is shown, the tab comes right after the detail row.
        if (tabIdx == -1) {
            tabIdx = 1
        }
        val name: String
        val params: DiagramBundleParams
        // A hidden section's option position is negative and never matches.
        if (headerPosition == saleOptionType - 1) {
            name = "OptionSale"
            params = DiagramBundleParams("全网销量", saleIdx, detailBean.diagramTimeType)
            return tagWith(tagOf(name), params)
        }

        // Diagram rows start as a loading tag; the real diagram arrives later through
        // sendDiagramRequest and createView.
        if (headerPosition == saleOptionType) {
            return tagOf("DiagramLoading")
        }

        if (headerPosition == viewOptionType - 1) {
            name = "OptionView"
            params = DiagramBundleParams("商品浏览量", viewIdx, detailBean.diagramTimeType)
            return tagWith(tagOf(name), params)
        }

        if (headerPosition == viewOptionType) {
            return tagOf("DiagramLoading")
        }

        if (headerPosition == playOptionType - 1) {
            name = "OptionPlay"
            params = DiagramBundleParams("带货视频播放量", playIdx, detailBean.diagramTimeType)
            return tagWith(tagOf(name), params)
        }

        if (headerPosition == playOptionType) {
            return tagOf("DiagramLoading")
        }

        if (headerPosition == goodViewOptionType - 1) {
            name = "OptionGoodView"
            params = DiagramBundleParams("商品浏览量", goodViewIdx, detailBean.diagramTimeType)
            return tagWith(tagOf(name), params)
        }

        if (headerPosition == goodViewOptionType) {
            return tagOf("DiagramLoading")
        }

        // The first position past the tab returns null, which marks the headers done for the next
        // onResume.
        return if (headerPosition == tabIdx) {
            tagOf("ContentTab")
        } else null.also { headersGiven = true }

    }

    /**
     * For a diagram row, turns the trend response into a bundle with its value label and caches
     * it. A failure or null data shows the error tag, which onParamsChanged can retry. Every other
     * position uses the base behaviour.
     */
    override fun createView(position: Int, typeId: Int, rawData: Any, otherParams: Any?, isSuccess: Boolean, data: Any?): Any? {
        val trend: DiagramBeanBundle
        val cache: SparseArray<SoftReference<DiagramBeanBundle>>
        val idx: Int
        if (position == saleOptionType) {
            if (!isSuccess || data == null) {
                return tagOf("DiagramError")
            }
            trend = data as DiagramBeanBundle
            cache = salesDiagramCache
            idx = saleIdx
        } else if (position == viewOptionType) {
            if (!isSuccess || data == null) {
                return tagOf("DiagramError")
            }
            trend = data as DiagramBeanBundle
            cache = viewsDiagramCache
            idx = viewIdx
        } else if (position == playOptionType) {
            if (!isSuccess || data == null) {
                return tagOf("DiagramError")
            }
            trend = data as DiagramBeanBundle
            cache = playDiagramCache
            idx = playIdx
        } else if (position == goodViewOptionType) {
            if (!isSuccess || data == null) {
                return tagOf("DiagramError")
            }
            trend = data as DiagramBeanBundle
            cache = goodViewDiagramCache
            idx = goodViewIdx
        } else {
            return super.createView(position, typeId, rawData, otherParams, isSuccess, data)
        }
        // Stored under the index current at this moment, so switching back to that index later is
        // served from the cache.
        cache.put(idx, SoftReference(trend))
        return tagWith(trend, getValuePrefix(position))
    }


    /**
     * Maps each row class or tag name to a holder factory; the names must match those produced by
     * getItemData, createView and sendDiagramRequest.
     */
    override fun onAdapterAttached(adapter: StatusPageRecyclerAdapter) {
        super.onAdapterAttached(adapter)
        this.adapter = adapter

        adapter.registerViewHolder(GoodDetailBean::class.java, GoodDetailInfoHolderFactory.INSTANCE)
        adapter.registerViewHolder("OptionSale", GoodDetailPriceHolderFactory.INSTANCE)
        adapter.registerViewHolder("OptionView", GoodDetailCommentHolderFactory.INSTANCE)
        adapter.registerViewHolder("OptionPlay", GoodDetailShopHolderFactory.INSTANCE)
        adapter.registerViewHolder("OptionGoodView", GoodDetailRelatedHolderFactory.INSTANCE)
        adapter.registerViewHolder(DiagramBeanBundle::class.java, GoodDetailRecommendHolderFactory.INSTANCE)
        adapter.registerViewHolder("DiagramGoodView", GoodDetailTitleHolderFactory.INSTANCE)
        adapter.registerViewHolder("DiagramLoading", GoodDetailDescHolderFactory.INSTANCE)
        adapter.registerViewHolder("DiagramError", GoodDetailImageHolderFactory.INSTANCE)
        adapter.registerViewHolder("ContentTab", GoodDetailHeaderHolderFactory.INSTANCE)
        adapter.registerViewHolder(VideoDataBean::class.java, GoodDetailLibHolderFactory.INSTANCE)
        adapter.registerViewHolder(SmallVideoDataBean::class.java, GoodDetailSkuHolderFactory.INSTANCE)
        // Subscribes to dataChanged so that onCategoryEvent receives monitor changes.
        host?.registerCategoryDispatch("dataChanged")
    }

    override fun onCategoryEvent(category: String, data: Any?) {
        super.onCategoryEvent(category, data)
        // Reacts only while the good-view section is shown and the page is not a rank page,
        // because only then does the monitor flag change what the good-view row draws.
        if (goodViewOptionType > 0 && category == "dataChanged") {
            if (isRank) {
                return
            }
            // Unwraps one level: a ValueHolder gives its value, a DataBundle gives its data, and
            // anything else is dropped; a wrapped value that is not a GoodDetailBean leaves bean
            // null.
            var payload = data
            if (payload != null && payload !is GoodDetailBean) {
                if (payload is ValueHolder<*>) {
                    payload = payload.value
                } else {
                    if (payload is DataBundle<*>) {
                        payload = payload.data
                    } else {
                        payload = null
                    }
                }
            }

            val bean = payload as? GoodDetailBean
            if (bean != null) {
                val info = bean.data
                if (info != null) {
                    val wasMonitor = isMonitor
                    isMonitor = info.isMonitor
                    // A non-null isMonitor in the bundle's extra wins over the detail's own flag.
                    if (data is DataBundle<*>) {
                        val extra = data.extra
                        if (extra is GoodDataOtherParamsBean) {
                            isMonitor = extra.isMonitor ?: info.isMonitor
                        }
                    }
                    // Only a real change re-runs the good-view row, which switches it between the
                    // placeholder and a fetched trend.
                    if (wasMonitor != isMonitor) sendDiagramRequest(goodViewOptionType)
                }

            }


        }
    }

    /**
     * params[1] names the row that raised the event; the option rows send the new time index in
     * params[2] and need exactly three entries.
     */
    override fun onParamsChanged(vararg params: Any?) {
        val typeName = params[1]

        if (typeName is TypeName) {
            var targetOptionType: Int
            when (typeName.typeName) {
                "OptionSale" -> {
                    if (params.size != 3) return

                    // The option row sits one above the diagram row, so it is redrawn at
                    // targetOptionType - 1 with the new index before the diagram reloads with the
                    // loading tag shown.
                    saleIdx = params[2] as Int
                    targetOptionType = saleOptionType
                    host?.showStatusWith(targetOptionType - 1, tagWith(tagOf("OptionSale"),
                            DiagramBundleParams("全网销量", saleIdx, detailBean.diagramTimeType)))
                    sendDiagramRequest(targetOptionType, tagOf("DiagramLoading"))
                }
                "OptionView" -> {
                    if (params.size != 3) return
                    viewIdx = params[2] as Int
                    targetOptionType = viewOptionType
                    host?.showStatusWith(targetOptionType - 1, tagWith(tagOf("OptionView"),
                            DiagramBundleParams("商品浏览量", viewIdx, detailBean.diagramTimeType)))
                    sendDiagramRequest(targetOptionType, tagOf("DiagramLoading"))
                }
                "OptionPlay" -> {
                    if (params.size != 3) return
                    playIdx = params[2] as Int
                    targetOptionType = playOptionType
                    host?.showStatusWith(targetOptionType - 1, tagWith(tagOf("OptionPlay"),
                            DiagramBundleParams("带货视频播放量", playIdx, detailBean.diagramTimeType)))
                    sendDiagramRequest(targetOptionType, tagOf("DiagramLoading"))
                }
                "OptionGoodView" -> {
                    if (params.size != 3) return
                    goodViewIdx = params[2] as Int
                    targetOptionType = goodViewOptionType
                    host?.showStatusWith(targetOptionType - 1, tagWith(tagOf("OptionGoodView"),
                            DiagramBundleParams("商品浏览量", goodViewIdx, detailBean.diagramTimeType)))
                    sendDiagramRequest(targetOptionType, tagOf("DiagramLoading"))
                }

                "DiagramGoodView" -> {

                    // Passes the detail and the inverted monitor flag to command 0.
                    dispatchCommand(0, detailBean, !isMonitor)
                }
                "DiagramError" -> {
                    // params[0] carries the diagram row position to retry.
                    if (params.size != 2) return
                    targetOptionType = params[0] as Int
                    sendDiagramRequest(targetOptionType, tagOf("DiagramLoading"))
                }
                else -> {
                }

            }
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Three-span grid; span sizes come from GoodDetailSpanSizeLookup, which is given this
        // delegate.
        val manager = GridLayoutManager(context, 3)
        manager.setSpanSizeLookup(GoodDetailSpanSizeLookup(this))
        return manager
    }

    override fun onPageLoaded(data: Any?) {
        // getPendingResult sends this count with the next video query.
        count++
    }

    override fun onResume() {
        // Restarts the page count and the 20-item limit for a fresh list.
        count = 0
        curPage = 0
        // Called at a reset and again when the head rows are done: only the second time sends the
        // diagram requests.
        if (headersGiven) {
            headersGiven = false
            onHeaderCompleted()
        }
    }

    override fun onPause() {
        // Clearing the flag and every cache makes the next header round fetch each diagram again.
        super.onPause()
        headersGiven = false
        salesDiagramCache.clear()
        viewsDiagramCache.clear()
        playDiagramCache.clear()
        goodViewDiagramCache.clear()
    }

    /**
     * Requests each visible diagram in the order sales, view, play, good view; the negative
     * sentinels skip hidden sections.
     */
    private fun onHeaderCompleted() {
        if (saleOptionType > 0) sendDiagramRequest(saleOptionType)

        if (viewOptionType > 0) sendDiagramRequest(viewOptionType)

        if (playOptionType > 0) sendDiagramRequest(playOptionType)

        if (goodViewOptionType > 0) sendDiagramRequest(goodViewOptionType)
    }

    /**
     * Builds the video query from the page count so far and from what GoodDetailProductParams
     * derives from this delegate.
     */
    override fun getPendingResult(): Any? {
        return AwemeQueryRequest(count, GoodDetailProductParams(this).invoke())
    }

}
