/*
 * Runs a list page that tracks one selected video: three header rows (a top button row, a
 * time-range row and a data panel at row 2) sit above paged detail or summary records for that
 * video. onResume either reloads the selected video or asks for the first one. Each request
 * dispatched through host carries one of seven type ids, and createView routes each reply back by
 * that id. Row clicks arrive in onParamsChanged as an action code that opens the picker popup,
 * launches routes, shows start/stop or delete confirmations, or switches the list type. Selection,
 * time range, list type, monitoring state, cached panel data and page number are shared fields
 * that every path reads or resets.
 */
package com.garnoren.app.android.ui.main.tab

import android.content.Context
import android.view.View
import com.garnoren.app.android.R
import app.bean.FakeDataBean
import app.bean.ListBean
import app.bean.MonitorItem
import app.bean.MonitorOtherParamsBean
import app.bean.MonitorVideoOtherParamsBean
import app.bean.StartMonitorBean
import app.bean.SummaryDataBean
import app.bean.TiktokDetailDataBean
import app.bean.SummaryBean as TiktokMonitorDataBean
import app.bean.MonitorVideoBean as TiktokMonitorVideoBean
import app.bean.TiktokUser
import com.garnoren.app.android.environment.integration.MonitorModule
import app.loader.WeakDelegate
import app.menu.factory.TiktokSearchList
import app.android.status.page.PopupStatusPage
import app.android.status.page.StatusContentResult
import app.android.status.page.ItemAdapter
import app.android.status.page.ListPresenter
import app.core.holder.ValueHolder
import app.intent.Routes
import app.process.payment.VideoProcess
import app.api.request.GetVideoRequest
import app.api.request.StartVideoRequest
import app.api.request.TiktokMonitorRequest
import app.api.request.VideoDetailListRequest
import app.api.request.VideoSummaryListRequest
import app.config.AppCore
import app.library.process.HttpProcessItem
import app.library.process.ProcessItem
import app.library.process.createBuilder
import app.library.process.createSequentialGroup
import app.library.ui.BaseRecyclerAdapter.DataBundle
import app.library.ui.TypedValuesKt.bundleOf
import app.library.ui.TypedValuesKt.typeOf
import com.garnoren.app.library.widgets.SwipeRecyclerView

/**
 * Relies on ListPresenter for host, context and pageInfo; row 2 always shows the panel of
 * selectVideoBean, and every method that changes the selection also requests new panel data or
 * redraws that row.
 */
class MonitorTiktokPageDelegate(context: Context) : ListPresenter(context) {
    /**
     * Null until a picked video arrives or the first entry of a GetVideoRequest reply is taken;
     * cleared by onItemRemoved and onRetry, and getPendingResult loads no records while it is
     * null.
     */
    private var selectVideoBean: TiktokMonitorVideoBean? = null
    /**
     * Three states: null while unknown (reset for each new selection), then the flag from the
     * panel data reply or from an onLoaded extra; passed into every MonitorOtherParamsBean.
     */
    private  var isMonitor: Boolean? = null
    /**
     * Time range code taken from the MonitorItem row; sent with every request, so changing it
     * refreshes the whole page, and onRetry restores 0.
     */
    private var timeType = 0
    /**
     * Zero-based page index for getPendingResult.
     */
    private var curPage = 0
    /**
     * The open video picker, kept so a pick or onPause can dismiss it.
     */
    private var popupStatusPage: PopupStatusPage? = null
    /**
     * Panel data from the last successful videoDataTypeId reply; reused by the detail/summary
     * switch and required by onLoaded, and cleared in onPause.
     */
    private var videoDataBean: TiktokMonitorDataBean? = null
    /**
     * Seven ids drawn in field order; the companion getters hand four of them, plus timeType, to
     * the confirmation actions.
     */
    private val checkUserTypeId = pageInfo.next()
    private val videoDataTypeId = pageInfo.next()
    private val initVideoTypeId = pageInfo.next()
    private val startMonitorTypeId = pageInfo.next()
    private val stopMonitorTypeId = pageInfo.next()
    private val delDetailTypeId = pageInfo.next()
    private val delSummaryTypeId = pageInfo.next()
    /**
     * True lists detail records, false summary records; reset to true for each new selection.
     */
    internal var isDetail = true
    /** Set once every header row was handed out, so the next onResume knows the headers are done. */
    private var headersGiven = false

    /**
     * Each row object's class selects its factory; row 0 is matched through the "topButton" key
     * that getItemData wraps with typeOf.
     */
    override fun onAdapterAttached(adapter: ItemAdapter) {
        adapter.registerViewHolder("topButton", SummaryItemFactory.INSTANCE)
        adapter.registerViewHolder(MonitorItem::class.java, CommonViewHolderFactory.INSTANCE)
        adapter.registerViewHolder(TiktokMonitorDataBean::class.java, DetailItemFactory.INSTANCE)
        adapter.registerViewHolder(TiktokDetailDataBean::class.java, HeaderItemFactory.INSTANCE)
        adapter.registerViewHolder(SummaryDataBean::class.java, FooterItemFactory.INSTANCE)
    }

    override fun onViewAttached(view: SwipeRecyclerView) {
        super.onViewAttached(view)
        // Runs after the parent attach so the host's root view is set before its background is
        // changed.
        host?.rootView?.setBackgroundResource(R.color.deepBlueColor)
    }

    /**
     * Matches by videoId rather than identity; removing any other item leaves the page alone,
     * while removing the selected one clears it and redraws row 2 as an empty panel.
     */
    override fun onItemRemoved(any: Any?) {
        if (any is TiktokMonitorVideoBean && any.videoId == selectVideoBean?.videoId) {
            selectVideoBean = null
            host?.showStatusWith(2, TiktokMonitorDataBean.empty())
        }
    }

    override fun update(vararg params: Any?) {
        // a video picked from the popup list
        if (params.size == 2 && params[0] == "select") {
            // Picking the video already selected does nothing; a new pick reloads the whole page,
            // and the next onResume then requests its panel data.
            if (params[1] is TiktokMonitorVideoBean && (params[1] as TiktokMonitorVideoBean).videoId != selectVideoBean?.videoId) {
                selectVideoBean = params[1] as TiktokMonitorVideoBean
                host?.refreshAll()
            }
        } else {
            super.update(*params)
        }
    }

    /**
     * Positions 0, 1 and 2 give the header rows; position 3 returns null, which ends the headers
     * and sets headersGiven for onResume to check.
     */
    override fun getItemData(headerPosition: Int): Any? {
        return when (headerPosition) {
            0 -> typeOf("topButton")
            1 -> MonitorItem(timeType)
            2 -> TiktokMonitorDataBean.empty()
            else -> {
                null.also { headersGiven = true }
            }
        }
    }

    /**
     * params holds the row position at 0, the row's data at 1, an action code at 2 and an optional
     * extra at 3; at least two entries are needed, because params[1] is read unchecked.
     */
    override fun onParamsChanged(vararg params: Any?) {
        val param = params[1]
        when (param) {
            is MonitorItem -> {
                // A new time range is accepted only with exactly three params, and reloads
                // everything with the new timeType.
                if (params.size == 3) {
                    timeType = params[2] as Int
                    host?.refreshAll()
                }
            }
            is TiktokMonitorDataBean -> {
                if (params.size < 3) return

                when (params[2] as Int) {
                    // The picker is as wide as the anchor and six anchor heights tall, so a 300 by
                    // 40 anchor gives a 300 by 240 popup; its list receives the current videoId,
                    // sends its events back through a WeakDelegate into update, and host.link ties
                    // the popup's life state to the host.
                    0 -> {
                        if (params.size == 4) {
                            val anchor = params[3] as View
                            val pageList = TiktokSearchList(context, selectVideoBean?.videoId)
                            pageList.addEventHandler(WeakDelegate(this))
                            val popup=PopupStatusPage.Companion(null).show(context, pageList, anchor.width, anchor.height * 6, anchor, 80, 0, 0)
                            host?.link(PopupStatusPage.getStatusPage(popup).lifeState)
                            popupStatusPage=popup
                        }
                    }
                    1 -> {
                        selectVideoBean?.apply {
                            Routes.INSTANCE.addMonitorVideo(this).launch(context)
                        }
                    }
                    // params[3] is the current monitoring state: true makes the dialog offer
                    // stopping, false offers starting, and the confirmation action receives that
                    // flag, the params and the video.
                    2 -> {
                        selectVideoBean?.apply {
                            if (params.size == 4) {
                                val startMonitor = params[3] as Boolean
                                host?.showTipsDialog(
                                    4,
                                    if (startMonitor) "取消监控视频" else "开始监控视频",
                                    if (startMonitor) "取消监控视频，停止统计抖+数据" else "使用云帆助手监控时，需要保持云帆助手在后台保持运行",
                                    null,
                                    "确定",
                                    "忽略",
                                    null,
                                    SubmitRequestAction(this@MonitorTiktokPageDelegate, startMonitor, params, this)
                                )
                            }
                        }
                    }
                    3 -> {
                        selectVideoBean?.apply {
                            if (params.size == 4) {
                                // Switching detail/summary redraws the header from the cached data
                                // and then clears the list, so getPendingResult runs again with the
                                // other request type.
                                this@MonitorTiktokPageDelegate.isDetail = params[3] as Boolean
                                host?.showStatusWith(
                                    params[0] as Int,
                                    bundleOf(
                                        videoDataBean,
                                        MonitorOtherParamsBean(
                                            this.title,
                                            this@MonitorTiktokPageDelegate.isMonitor,
                                            this@MonitorTiktokPageDelegate.isDetail
                                        )
                                    )
                                )
                                host?.refreshContent()
                            }
                        }
                    }
                    // Unlike the other actions this one needs exactly three params; the dialog
                    // text follows isDetail, so it names the list currently shown.
                    4 -> {
                        selectVideoBean?.apply {
                            if (params.size == 3) {
                                host?.showTipsDialog(
                                    6,
                                    if (isDetail) "你要删除本视频的详细统计记录?" else "你要删除本视频的汇总统计记录?",
                                    if (isDetail) "删除后详细统计记录将消失" else "删除后汇总统计记录将消失",
                                    null,
                                    "确定",
                                    "取消",
                                    null,
                                    ResultRequestAction(
                                        this@MonitorTiktokPageDelegate,
                                        params,
                                        this
                                    )
                                )
                            }
                        }
                    }
                    5 -> {
                        selectVideoBean?.apply {
                            // Passes the current timeType so the opened page uses the same range.
                            Routes.INSTANCE.monitorTiktokOrder(
                                this.videoId,
                                this@MonitorTiktokPageDelegate.timeType
                            ).launch(context)
                        }
                    }
                }
            }
            is TiktokMonitorVideoBean -> {
                // A video handed in directly closes the picker and reloads only the content,
                // leaving the header rows in place.
                popupStatusPage?.dismiss()
                selectVideoBean(param)
                host?.refreshContent()
            }
        }
    }

    override fun onPageLoaded(data: Any?) {
        // Counts pages loaded since the last onResume; after two pages curPage is 2, so the next
        // request asks for page 2.
        curPage++
    }

    override fun onRetry(data: Any?) {
        // A dispatch event resets the selection and time range before the parent handles it, so
        // onResume will fall back to loading the first video again.
        selectVideoBean = null
        timeType = 0
        super.onRetry(data)
    }

    /**
     * Acts only when a bundle's data is a FakeDataBean whose cls is assignable from the video
     * class and whose clsUniqueId equals the selected videoId, with panel data cached and a
     * MonitorVideoOtherParamsBean extra; it then updates isMonitor and redraws row 2 from the
     * cache, and ignores every other shape.
     */
    override fun onLoaded(data: Any) {
        if (data is DataBundle<*>) {
            selectVideoBean?.apply {
                val videoId =
                    (data.data as? FakeDataBean)?.run { if (this.cls.isAssignableFrom(TiktokMonitorVideoBean::class.java)) clsUniqueId else null }
                videoDataBean?.run {
                    if (this@apply.videoId == videoId) {
                        (data.extra as? MonitorVideoOtherParamsBean)?.apply {
                            isMonitor = this.isMonitoring
                            host?.showStatusWith(
                                2,
                                bundleOf(
                                    this@run,
                                    MonitorOtherParamsBean(
                                        selectVideoBean?.title,
                                        isMonitor,
                                        isDetail
                                    )
                                )
                            )

                        }
                    }

                }
            }
        }
    }

    override fun getDefaultTitle(data: Any): String? {
        // Looks first for a video bean given directly, inside a ValueHolder or inside a
        // DataBundle, then for a matching FakeDataBean in the same three places; videoId 42 gives
        // "tiktok_video_42", and with no id the parent's title is used.
        val videoId = (when (data) {
            is TiktokMonitorVideoBean -> data
            is ValueHolder<*> -> data.value as? TiktokMonitorVideoBean
            is DataBundle<*> -> data.data as? TiktokMonitorVideoBean
            else -> null
        }?.videoId) ?: when (data) {
            is FakeDataBean -> data
            is ValueHolder<*> -> data.value as? FakeDataBean
            is DataBundle<*> -> data.data as? FakeDataBean

            else -> null
        }?.run {
            if (cls.isAssignableFrom(TiktokMonitorVideoBean::class.java)) clsUniqueId else null
        }
        return videoId?.run {
            "tiktok_video_$this"
        } ?: super.getDefaultTitle(data)
    }


    override fun onPause() {
        popupStatusPage?.run {
            dismiss()
            popupStatusPage = null
        }
        // With the cache cleared, onLoaded ignores updates until a new panel reply arrives.
        videoDataBean = null
    }

    // Runs when the list starts over, again once the header rows are in (the video panel, row 2,
    // can only be loaded then) and when the rows below reload; only the second time loads the panel.
    override fun onResume() {
        // Reset on every call, so paging starts at 0 whether or not the panel is loaded.
        curPage = 0
        if (!headersGiven) return
        headersGiven = false
        // An existing selection is reloaded with fresh panel data; without one, the first video is
        // requested.
        selectVideoBean?.apply {
            selectVideoBean(this)
        } ?: kotlin.run {
            initVideoBean()
        }
    }

    /**
     * Always true, so a data change that no shown row takes goes to a matching row of the list when it
     * is read, and otherwise to onLoaded.
     */
    override fun isLoading() = true

    /**
     * Returns the object to draw at the given position, or null when the reply only shows messages
     * or starts further requests.
     */
    override fun createView(
        position: Int,
        typeId: Int,
        rawData: Any,
        otherParams: Any?,
        isSuccess: Boolean,
        data: Any?
    ): Any? {
        // Each typeId maps one dispatched request back to its handler here; the ids come from
        // pageInfo.next() in field order, so they are distinct per page instance.
        return when (typeId) {
            checkUserTypeId -> {
                // Takes the first listed video only while nothing is selected, so a pick made
                // during the request is kept; an empty list leaves the selection null.
                if (isSuccess && selectVideoBean == null) {
                    (data as? ListBean<*>)?.run {
                        if (this.list.isNotEmpty()) {
                            ((this.list[0]) as? TiktokMonitorVideoBean)?.apply {
                                selectVideoBean(this)
                                host?.refreshContent()
                            }
                        }
                    }
                }
                null
            }
            videoDataTypeId -> {
                if (isSuccess) {
                    // The reply is expected as a pair of panel data and monitoring flag; both are
                    // stored before the bundle is built, so the returned row and later redraws
                    // agree.
                    data as Pair<TiktokMonitorDataBean, Boolean>
                    this.isMonitor = data.second
                    videoDataBean = data.first
                    return bundleOf(
                        data.first,
                        MonitorOtherParamsBean(
                            selectVideoBean?.title,
                            isMonitor,
                            isDetail
                        )
                    )
                } else {
                    host?.presenter?.postEvent((data as? String) ?: "监控视频数据获取失败")
                    null
                }
            }
            initVideoTypeId -> {
                val video = selectVideoBean
                // The result is the stored platform account of the video's author (UserByUidProcess,
                // sent by SubmitRequestAction); without one it lands in the "no such user" branch.
                if (data is TiktokUser && video != null) {
                    // The start request is sent at the same position with the account's uid and
                    // cookie, and its reply comes back under startMonitorTypeId.
                    if (!data.isExpired) {
                        host?.requestPageContent(
                            position, startMonitorTypeId,
                            null, StartVideoRequest(video.videoId, data.dyUid, data.cookie)
                        )
                    } else {
                        host?.presenter?.postEvent("登录已过期，请重新登录")
                    }
                } else {
                    host?.presenter?.postEvent("不存在对应用户")
                }
                // Runs in every branch, including right after the start request is sent.
                host?.hideLoading()
                null
            }
            startMonitorTypeId -> {
                // If the selection was cleared while the request ran (for example by
                // onRetry), the reply is dropped and the loading indicator is left
                // as is.
                val video = selectVideoBean ?: return null
                if (isSuccess && data is StartMonitorBean) {
                    host?.presenter?.postEvent((data as? String) ?: "监控已开启")
                    // On success the local monitor is started with the returned uid and cookie and
                    // the video's period.
                    AppCore.getModule(MonitorModule::class.java).monitor(
                        video.videoId,
                        data.uid,
                        data.cookie,
                        video.period
                    )
                } else {
                    host?.presenter?.postEvent(
                        (data as? String) ?: "视频监控已失败，稍后尝试"
                    )
                }
                host?.hideLoading()
                null
            }
            stopMonitorTypeId -> {
                val video = selectVideoBean ?: return null
                if (isSuccess) {
                    host?.presenter?.postEvent((data as? String) ?: "监控已关闭")
                    // On success the local monitor for the selected video is cancelled as well.
                    AppCore.getModule(MonitorModule::class.java).cancelMonitor(video.videoId)
                } else {
                    host?.presenter?.postEvent(data ?: "操作失败，稍后尝试")
                }
                host?.hideLoading()
                null
            }
            // Both delete replies share this handling; success reloads the content, so the records
            // restart at page 0.
            delDetailTypeId, delSummaryTypeId -> {
                if (isSuccess) {
                    host?.presenter?.postEvent(data ?: "删除成功")
                    host?.refreshContent()
                } else {
                    host?.presenter?.postEvent(data ?: "删除失败")
                }
                null
            }
            else -> null
        }
    }

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override fun createLoader(isSuccess: Boolean, data: Any?): StatusContentResult? {
        // A successful page becomes a result carrying the items and the list's over and denied
        // flags; a failure yields null.
        return if (isSuccess) {
            data as ListBean<*>
            StatusContentResult(true, data.list, data.isOver, data.isDenied)
        } else {
            null
        }
    }

    /**
     * The reply is handled under checkUserTypeId, where the first returned video becomes the
     * selection.
     */
    private fun initVideoBean() {
        host?.requestPageContent(
            2, checkUserTypeId, null,
            GetVideoRequest(0, timeType)
        )
    }

    /**
     * Resets the monitoring state and list type before building the row 2 placeholder, so the
     * placeholder shows an empty panel with unknown state; then runs the monitor request and
     * VideoProcess one after the other, with ResultMapper.instance converting the result that
     * arrives under videoDataTypeId.
     */
    private fun selectVideoBean(videoBean: TiktokMonitorVideoBean) {
        selectVideoBean = videoBean
        isMonitor = null
        isDetail = true
        host?.requestPageContent(
            2, videoDataTypeId,
            bundleOf(
                TiktokMonitorDataBean.empty(), MonitorOtherParamsBean(
                    videoBean.title,
                    isMonitor,
                    isDetail
                )
            ),
            createSequentialGroup(
                createBuilder(converter = ResultMapper.instance),
                arrayOf<ProcessItem>(
                    HttpProcessItem(
                        TiktokMonitorRequest(
                            videoBean.videoId,
                            timeType
                        ), AppCore.httpModule, createBuilder()
                    ),
                    VideoProcess(videoBean.videoId)
                )
            )
        )
    }

    override fun getPendingResult(): Any? {
        // No selection means no pending request, so the records area stays empty.
        return selectVideoBean?.run {
            // curPage is reset in onResume and increased after each successful page, so paging
            // restarts whenever the content is rebuilt.
            if (isDetail) {
                VideoDetailListRequest(videoId, curPage, timeType)
            } else {
                VideoSummaryListRequest(videoId, curPage, timeType)
            }
        }
    }


    companion object {
        // Accessors for the request actions (tab/SubmitRequestAction, tab/ResultRequestAction).
        @JvmStatic
        fun getStopMonitorTypeId(delegate: MonitorTiktokPageDelegate): Int = delegate.stopMonitorTypeId

        @JvmStatic
        fun getInitVideoTypeId(delegate: MonitorTiktokPageDelegate): Int = delegate.initVideoTypeId

        @JvmStatic
        fun getDelSummaryTypeId(delegate: MonitorTiktokPageDelegate): Int = delegate.delSummaryTypeId

        @JvmStatic
        fun getDelDetailTypeId(delegate: MonitorTiktokPageDelegate): Int = delegate.delDetailTypeId

        /**
         * Read when an action runs, so it reflects the time range current at that moment.
         */
        @JvmStatic
        fun getTimeType(delegate: MonitorTiktokPageDelegate): Int = delegate.timeType
    }
}
