/*
 * Drives a video detail list built one header row at a time: position 0 loads the detail, position
 * 1 shows the time-type option row built from it, and position 2 holds the chart. Running past the
 * headers sets headersGiven, and the next onResume requests the chart. Charts are cached per time
 * type until onPause.
 */
package com.garnoren.app.android.ui.videodetail

import android.content.Context
import android.util.SparseArray
import app.bean.AwemeTrend as DiagramBeanBundle
import app.bean.DiagramBundleParams
import app.bean.VideoDetail as VideoDetailBean
import app.loader.RealtimeDataHandler
import app.android.status.page.ListPresenter
import app.android.status.page.ItemAdapter as StatusPageRecyclerAdapter
import app.sync.merge.VideoDataHelper
import app.api.request.AwemeDetailRequest
import app.api.request.AwemeTrendRequest
import app.library.ui.BaseRecyclerAdapter
import app.library.ui.TypedValuesKt.typeOf as typeName
import app.library.ui.TypedValuesKt.bundleOf as wrapLabel
import app.library.ui.TypedValuesKt.bundleOf as wrapParams
import java.lang.ref.SoftReference

/**
 * 视频详情的列表Presenter
 */
class VideoDetailPageDelegate(context: Context, private val videoId: String) : ListPresenter(context) {

    /**
     * Header positions, used as row indexes in host calls and as the cases that getItemData and
     * createView switch on.
     */
    companion object {
        const val REQUEST_VIDEO = 0
        const val DISPATCH_BEHAVIOR_TREND = 1
        const val DISPATCH_DIAGRAM = 2

    }

    /**
     * Set by a successful position-0 result; building row 1 before that throws, since row 1 reads
     * diagramTimeTypes.
     */
    private lateinit var detailBean: VideoDetailBean

    /**
     * Keyed by each bundle's own diagramType; soft references may be cleared under memory
     * pressure, which then reads as a miss.
     */
    private val diagramCache = SparseArray<SoftReference<DiagramBeanBundle>>()

    private var diagramType = 0

    /** Set once every header row was handed out, so the next onResume knows the headers are done. */
    private var headersGiven = false

    override fun createResult(position: Int, isSuccess: Boolean, data: Any?): Pair<Boolean, Any?>? {
        if (position == REQUEST_VIDEO && isSuccess) {
            detailBean = data as VideoDetailBean
            // The first time type becomes the default chart selection. A null or empty list
            // gives 0.
            diagramType = detailBean.diagramTimeTypes?.firstOrNull() ?: 0
        }
        return super.createResult(position, isSuccess, data)
    }


    /**
     * Any index past 2 returns null and marks the headers as handed out, e.g. index 3 sets
     * headersGiven.
     */
    override fun getItemData(headerPosition: Int): Any? {
        return when (headerPosition) {
            REQUEST_VIDEO -> AwemeDetailRequest(videoId)
            DISPATCH_BEHAVIOR_TREND -> wrapParams(
                    typeName("VideoDetailOption"), DiagramBundleParams("点赞趋势", diagramType, detailBean.diagramTimeTypes))
            DISPATCH_DIAGRAM -> typeName("DiagramLoading")
            else -> null.also { headersGiven = true }
        }
    }

    override fun createView(position: Int, typeId: Int, rawData: Any, otherParams: Any?,
            isSuccess: Boolean, data: Any?): Any? {
        if (position == DISPATCH_DIAGRAM) {
            if (isSuccess && data != null) {
                val nonullData = data as DiagramBeanBundle
                // Caching under the reported type lets a later switch back to that type skip the
                // request.
                diagramCache.put(nonullData.diagramType, SoftReference(nonullData))
                return wrapLabel(nonullData, "点赞数")
            }
            // A failed or null response shows the error row, whose retry comes back here as
            // DiagramError.
            return typeName("DiagramError")
        }
        return null
    }

    override fun onParamsChanged(vararg params: Any?) {
        if (params[1] is BaseRecyclerAdapter.TypeName) {
            when ((params[1] as BaseRecyclerAdapter.TypeName).typeName) {
                "DiagramError" -> {
                    if (params.size != 2) return
                    sendDiagramRequest(typeName("DiagramLoading"))
                }
                "VideoDetailOption" -> {
                    if (params.size != 3) return
                    // The third param is the picked type, e.g. 7: row 1 is redrawn with 7
                    // selected, then the chart comes from cache or a new request.
                    diagramType = params[2] as Int
                    host?.showStatusWith(
                            DISPATCH_BEHAVIOR_TREND,
                            wrapParams(typeName("VideoDetailOption"), DiagramBundleParams("点赞趋势", diagramType, detailBean.diagramTimeTypes))
                    )
                    // 已缓存的图表数据直接展示，否则重新请求
                    val diagramData: DiagramBeanBundle? = diagramCache[diagramType]?.get()
                    if (diagramData != null) {
                        host?.showStatusWith(DISPATCH_DIAGRAM,
                                wrapLabel(diagramData, "点赞数"))
                    } else {
                        // On a miss the loading row replaces the chart while the request runs.
                        sendDiagramRequest(typeName("DiagramLoading"))
                    }
                }
                else -> Unit
            }
        }
    }


    private fun sendDiagramRequest(replaceData: Any? = null) {
        // replaceData, when given, fills row 2 until the response for the current diagramType
        // reaches createView.
        host?.requestPageContent(DISPATCH_DIAGRAM, 0,
                replaceData, AwemeTrendRequest(videoId, diagramType, 0))
    }

    /**
     * Until getItemData runs past the headers again, onResume will not load the chart.
     */
    override fun onPause() {
        headersGiven = false
        diagramCache.clear()
    }

    override fun onResume() {
        // Called at a reset and again once the head rows are done; only the second time loads
        // the chart.
        if (headersGiven) {
            headersGiven = false
            onHeaderCompleted()
        }
    }

    private fun onHeaderCompleted() {
        sendDiagramRequest()
    }
    override fun onAdapterAttached(adapter: StatusPageRecyclerAdapter) {
        super.onAdapterAttached(adapter)
        // Each type name this class returns from typeName has a factory here; data rows are
        // matched by class.
        adapter.registerViewHolder(VideoDetailBean::class.java, VideoDetailViewHolderFactory.INSTANCE)
        adapter.registerViewHolder("VideoDetailOption", CardHolderFactory.INSTANCE)
        adapter.registerViewHolder(DiagramBeanBundle::class.java, BannerHolderFactory.INSTANCE)
        adapter.registerViewHolder("DiagramLoading", FooterHolderFactory.INSTANCE)
        adapter.registerViewHolder("DiagramError", HeaderHolderFactory.INSTANCE)
    }


    init {
        addEventHandler(RealtimeDataHandler(pageInfo.next(), pageInfo.next(), pageInfo.next()))
        addDataChangeHandler(VideoDataHelper.INSTANCE)
    }
}
