/*
 * Builds an anchor's detail page as a three-span grid of six header rows and video rows. Row 0's
 * AnchorDetailBean supplies the time ranges and videos that later rows read. Row 3 charts one
 * series (optionType) over one range (tabType) via UserTrendRequest, and results are cached per
 * series in soft references until pause. Changes from the tab and option rows update those fields,
 * redraw their row, and fetch or reuse the chart.
 */
package com.garnoren.app.android.ui.anchordetail

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.SparseArray
import app.bean.AnchorDetailBean
import app.bean.AwemeTrend as DiagramBeanBundle
import app.bean.DiagramBundleParams
import app.bean.VideoData
import app.loader.MonitorHandler
import app.loader.RealtimeDataHandler
import app.sync.merge.AnchorMerger
import app.sync.merge.VideoDataHelper
import app.android.status.page.ListPresenter
import app.android.status.page.ItemAdapter as StatusPageRecyclerAdapter
import app.api.request.UserDetailRequest
import app.api.request.UserTrendRequest
import com.garnoren.app.android.ui.anchordetail.data.SmallVideoData
import com.garnoren.app.android.ui.anchordetail.data.TabItem
import app.library.ui.BaseRecyclerAdapter
import app.library.ui.TypedValuesKt.typeOf as typeName
import app.library.ui.TypedValuesKt.bundleOf as typedValue
import java.lang.ref.SoftReference

class AnchorDetailPageDelegate(context: Context, private val anchorId: String) :
    ListPresenter(context) {
    companion object {
        /** The page's adapter, for the span lookup; null until the page attached it. */
        @JvmStatic
        fun getItemAdapter(delegate: AnchorDetailPageDelegate) = delegate.adapter
    }

    /** Set once every header row was handed out, so the next onResume knows the headers are done. */
    private var headersGiven = false

    private var adapter: StatusPageRecyclerAdapter? = null
    private lateinit var anchorDetailBean: AnchorDetailBean
    /**
     * Time range of the chart: the first entry of diagramTimeTypes once row 0 loads, or 0 if that
     * list is null; it is also the cache key.
     */
    private var tabType: Int = 0
    /**
     * Chart series: 0 likes, 1 comments, 2 fans; it starts at 2 and changes through the TabItem
     * row.
     */
    private var optionType: Int

    init {
        addEventHandler(
            RealtimeDataHandler(
                pageInfo.next(),
                pageInfo.next(),
                pageInfo.next()
            )
        )
        addEventHandler(
            MonitorHandler(
                pageInfo.next(),
                pageInfo.next(),
                pageInfo.next(),
                pageInfo.next()
            )
        )
        addDataChangeHandler(AnchorMerger.INSTANCE)
        addDataChangeHandler(VideoDataHelper.INSTANCE)
        optionType = 2
    }

    /**
     * One cache per series, keyed by the chart's range id; soft references let memory pressure
     * drop entries, which sendDiagramRequest treats as a miss.
     */
    private val fanDiagramCache = SparseArray<SoftReference<DiagramBeanBundle>>()
    private val aweDiagramCache = SparseArray<SoftReference<DiagramBeanBundle>>()
    private val commentDiagramCache = SparseArray<SoftReference<DiagramBeanBundle>>()

    private fun getValuePrefix(type: Int): String = when (type) {
        0 -> "点赞数"
        2 -> "粉丝数"
        else -> "评论数"
    }

    /**
     * Only a successful row 0 sets anchorDetailBean; rows 2 and 5 and the option change read it,
     * and reading this lateinit before then throws.
     */
    override fun createResult(position: Int, isSuccess: Boolean, data: Any?): Pair<Boolean, Any?>? {
        if (position == 0 && isSuccess) {
            anchorDetailBean = data as AnchorDetailBean
            tabType =
                anchorDetailBean.diagramTimeTypes?.let { it[0] } ?: 0
        }
        return super.createResult(position, isSuccess, data)
    }

    /**
     * Header rows in order: 0 a detail request, 1 the series tab, 2 the range options, 3 a chart
     * placeholder, 4 the content tab, 5 the videos; any later position returns null and sets
     * headersGiven.
     */
    override fun getItemData(headerPosition: Int): Any? {
        return when (headerPosition) {
            0 -> UserDetailRequest(anchorId)
            1 -> TabItem(optionType)
            2 -> typedValue(
                typeName("VideoDetailOption"),
                DiagramBundleParams("", tabType, anchorDetailBean.diagramTimeTypes)
            )
            3 -> typeName("DiagramLoading")
            4 -> typeName("ContentTab")
            5 -> {
                anchorDetailBean.awemeList?.let {
                    // The first 20 videos stay VideoData and the rest become SmallVideoData; for
                    // example, 25 videos give 20 full and 5 small rows, each type with its own
                    // holder.
                    it.mapIndexed { index, videoData ->
                        if (index < 20) videoData else SmallVideoData(videoData)
                    }
                }
            }
            else -> null.also { headersGiven = true }
        }
    }

    override fun createView(
        position: Int, typeId: Int, rawData: Any,
        otherParams: Any?, isSuccess: Boolean, data: Any?
    ): Any? {
        // Only row 3, the chart, is built here; other positions return null.
        if (position != 3) return null
        // A failed or empty result, a null trend type or an unknown series all show the
        // DiagramError row, which onParamsChanged answers with a new request when given exactly
        // two params.
        if (!isSuccess || data == null) {
            return typeName("DiagramError")
        }
        val real = data as DiagramBeanBundle
        // The series (likes, comments, fans) is the trend type; type and id are the time range.
        val type = real.trendType ?: return typeName("DiagramError")
        (when (type) {
            0 -> aweDiagramCache
            2 -> fanDiagramCache
            1 -> commentDiagramCache
            else -> return typeName("DiagramError")
        }).put(real.id, SoftReference(real))
        return typedValue(real, getValuePrefix(type))
    }

    /**
     * Holders are matched by class or by the same type-name strings that getItemData and
     * createView emit, so renaming a string needs both sides changed.
     */
    override fun onAdapterAttached(adapter: StatusPageRecyclerAdapter) {
        super.onAdapterAttached(adapter)
        this.adapter = adapter
        adapter.registerViewHolder(AnchorDetailBean::class.java, HeaderHolderCreator.INSTANCE)
        adapter.registerViewHolder(TabItem::class.java, TabHolderCreator.INSTANCE)
        adapter.registerViewHolder("VideoDetailOption", DiagramTwoOptionHolderCreator.INSTANCE)
        adapter.registerViewHolder(DiagramBeanBundle::class.java, DiagramHolderCreator.INSTANCE)
        adapter.registerViewHolder("DiagramLoading", DiagramLoadingHolderCreator.INSTANCE)
        adapter.registerViewHolder("DiagramError", DiagramErrorHolderCreator.INSTANCE)
        adapter.registerViewHolder("ContentTab", ContentTabHolderCreator.INSTANCE)
        adapter.registerViewHolder(VideoData::class.java, VideoHolderCreator.INSTANCE)
        adapter.registerViewHolder(SmallVideoData::class.java, SmallVideoDataHolderCreator.INSTANCE)
    }

    override fun onParamsChanged(vararg params: Any?) {
        // params[1] is the row that changed and params[2] the new value; only a TabItem or
        // VideoDetailOption with three params, or a DiagramError with exactly two, reach the chart
        // request.
        when (params[1]) {
            is TabItem -> {
                if (params.size != 3) return
                optionType = params[2] as Int
                host?.showStatusWith(1, TabItem(optionType))
            }
            is BaseRecyclerAdapter.TypeName -> {
                when ((params[1] as BaseRecyclerAdapter.TypeName).typeName) {
                    "VideoDetailOption" -> {
                        if (params.size != 3) return
                        tabType = params[2] as Int
                        host?.showStatusWith(
                            2,
                            typedValue(
                                typeName("VideoDetailOption"),
                                DiagramBundleParams(
                                    "",
                                    tabType,
                                    anchorDetailBean.diagramTimeTypes
                                )
                            )
                        )
                    }
                    "DiagramError" -> {
                        if (params.size != 2) return
                    }
                    else -> return
                }
            }
            else -> return
        }
        // 发送请求
        sendDiagramRequest(typeName("DiagramLoading"))
    }

    /**
     * 创建列表布局
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3).apply {
            spanSizeLookup = AnchorDetailSpanSizeLookup(this@AnchorDetailPageDelegate)
        }
    }

    override fun onPause() {
        // Clearing every cache means charts are fetched again after a pause, and the headers must
        // be handed out again before onResume loads a chart.
        headersGiven = false
        fanDiagramCache.clear()
        aweDiagramCache.clear()
        commentDiagramCache.clear()
    }

    override fun onResume() {
        // Called at a reset and again once the head rows are done; only the second time loads
        // the chart.
        if (headersGiven) {
            // Reset first, so a later onResume without a new header pass sends no second request.
            headersGiven = false
            onHeaderCompleted()
        }
    }

    private fun onHeaderCompleted() {
        sendDiagramRequest()
    }

    private fun sendDiagramRequest(replaceData: Any? = null) {
        val cache = when (optionType) {
            0 -> aweDiagramCache
            1 -> commentDiagramCache
            2 -> fanDiagramCache
            else -> null
        }
        // A hit needs an entry for tabType whose soft reference is still live; for example, fans
        // with tabType 7 and a live fanDiagramCache[7] shows the chart at once, labelled fans. On
        // a miss, an unknown optionType has no cache and requests series 0.
        val value = cache?.get(tabType)?.get()
        if (value != null) {
            host?.showStatusWith(3, typedValue(value, getValuePrefix(optionType)))
        } else {
            val type = when (optionType) {
                1 -> 1
                2 -> 2
                else -> 0
            }
            host?.requestPageContent(3, 0, replaceData, UserTrendRequest(anchorId, tabType, type))
        }
    }
}
