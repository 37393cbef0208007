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
import com.garnoren.app.android.general.page.status.StatusPageDelegate
import com.garnoren.app.android.general.page.status.StatusPageRecyclerAdapter
import app.core.holder.ValueHolder
import app.intent.Routes
import app.process.payment.VideoProcess
import app.api.request.ClearVideoDetailRequest as VideoDetailDelRequest
import app.api.request.ClearVideoSummaryRequest as VideoSummaryDelRequest
import app.api.request.GetVideoRequest
import app.api.request.StartVideoRequest
import app.api.request.TiktokMonitorRequest
import app.api.request.VideoDetailListRequest
import app.api.request.VideoSummaryListRequest
import app.config.AppCore
import app.library.process.HttpProcessItem
import com.garnoren.app.library.process.createBuilder
import com.garnoren.app.library.process.createSequentialGroup
import com.garnoren.app.library.ui.DataEvents.DataBundle
import com.garnoren.app.library.ui.typed
import com.garnoren.app.library.widgets.SwipeRecyclerView

class MonitorTiktokPageDelegate(context: Context) : StatusPageDelegate(context) {
    private var selectVideoBean: TiktokMonitorVideoBean? = null
    private  var isMonitor: Boolean? = null
    private var timeType = 0
    private var curPage = 0
    private var popupStatusPage: PopupStatusPage? = null
    private var videoDataBean: TiktokMonitorDataBean? = null
    private val checkUserTypeId = pageInfo.newTypeId()
    private val videoDataTypeId = pageInfo.newTypeId()
    private val initVideoTypeId = pageInfo.newTypeId()
    private val startMonitorTypeId = pageInfo.newTypeId()
    private val stopMonitorTypeId = pageInfo.newTypeId()
    private val delDetailTypeId = pageInfo.newTypeId()
    private val delSummaryTypeId = pageInfo.newTypeId()
    private var isDetail = true

    override fun registerAdapter(adapter: StatusPageRecyclerAdapter) {
        adapter.register("topButton", SummaryItemFactory)
        adapter.register(MonitorItem::class.java, CommonViewHolderFactory)
        adapter.register(TiktokMonitorDataBean::class.java, DetailItemFactory)
        adapter.register(TiktokDetailDataBean::class.java, HeaderItemFactory)
        adapter.register(SummaryDataBean::class.java, FooterItemFactory)
    }

    override fun initSwipeRecyclerView(view: SwipeRecyclerView) {
        super.initSwipeRecyclerView(view)
        host?.rootView?.setBackgroundResource(R.color.deepBlueColor)
    }

    override fun deleteNotExistData(any: Any) {
        if (any is TiktokMonitorVideoBean && any.videoId == selectVideoBean?.videoId) {
            selectVideoBean = null
            // When the selected video is removed, the selection is cleared and the header at
            // position 2 is shown empty.
            host?.showStatusWith(2, TiktokMonitorDataBean.empty())
        }
    }

    override fun onNotifyUpdate(vararg params: Any) {
        // a video picked from the popup list
        if (params.size == 2 && params[0] == "select") {
            // Picking the already selected video is ignored, so the adapter is not reloaded for no
            // change.
            if (params[1] is TiktokMonitorVideoBean && (params[1] as TiktokMonitorVideoBean).videoId != selectVideoBean?.videoId) {
                selectVideoBean = params[1] as TiktokMonitorVideoBean
                host?.unlockAdapter()
            }
        } else {
            super.onNotifyUpdate(*params)
        }
    }

    /**
     * Header order: 0 the top buttons, 1 the time-range selector, 2 the video data panel; position
     * 2 is the one later replaced by status updates.
     */
    override fun requestHeader(headerPosition: Int): Any? {
        return when (headerPosition) {
            0 -> typed("topButton")
            1 -> MonitorItem(timeType)
            2 -> TiktokMonitorDataBean.empty()
            else -> {
                null
            }
        }
    }

    override fun onViewHolderCall(vararg params: Any) {
        // params[1] is the clicked item; for TiktokMonitorDataBean, params[2] is the action code
        // and params[3] an optional argument such as the anchor view or a flag.
        val param = params[1]
        when (param) {
            is MonitorItem -> {
                if (params.size == 3) {
                    timeType = params[2] as Int
                    host?.unlockAdapter()
                }
            }
            is TiktokMonitorDataBean -> {
                if (params.size < 3) return

                when (params[2] as Int) {
                    0 -> {
                        if (params.size == 4) {
                            val anchor = params[3] as View
                            val pageList = TiktokSearchList(context, selectVideoBean?.videoId)
                            pageList.addDataChangeHandler(WeakDelegate(this))
                            // The popup keeps the anchor's width and is six anchor heights tall.
                            val popup=PopupStatusPage.createPopup(context, pageList, anchor.width, anchor.height * 6, anchor, 80)
                            host?.attachToMask(popup.page)
                            popupStatusPage=popup
                        }
                    }
                    1 -> {
                        selectVideoBean?.apply {
                            Routes.addMonitorVideo(this).startMonitorService(context)
                        }
                    }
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
                                // and then clears the list, so requestContent runs again with the
                                // other request type.
                                this@MonitorTiktokPageDelegate.isDetail = params[3] as Boolean
                                host?.showStatusWith(
                                    params[0] as Int,
                                    typed(
                                        videoDataBean,
                                        MonitorOtherParamsBean(
                                            this.title,
                                            this@MonitorTiktokPageDelegate.isMonitor,
                                            this@MonitorTiktokPageDelegate.isDetail
                                        )
                                    )
                                )
                                // Clearing data makes the list reload with the new mode.
                                host?.clearData()
                            }
                        }
                    }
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
                            host?.registerCategoryDispatch(
                                Routes.monitorTiktokOrder(
                                    this.videoId,
                                    this@MonitorTiktokPageDelegate.timeType
                                )
                            )
                        }
                    }
                }
            }
            is TiktokMonitorVideoBean -> {
                popupStatusPage?.dismiss()
                // Choosing from the popup closes it first, then loads the new video and reloads
                // the list.
                selectVideoBean(param)
                host?.clearData()
            }
        }
    }

    override fun onContentSuccess(data: Any?) {
        curPage++
    }

    override fun onReceiverDispatchEvent(data: Any?) {
        // A dispatch event resets the selection and time range before the parent handles it, so
        // onHeaderCompleted will fall back to loading the first video again.
        selectVideoBean = null
        timeType = 0
        super.onReceiverDispatchEvent(data)
    }

    override fun receiverNotExistData(data: Any) {
        if (data is DataBundle) {
            selectVideoBean?.apply {
                val videoId =
                    (data.data as? FakeDataBean)?.run { if (this.cls.isAssignableFrom(TiktokMonitorVideoBean::class.java)) clsUniqueId else null }
                videoDataBean?.run {
                    // The update applies only when it concerns the selected video and its data has
                    // already loaded.
                    if (this@apply.videoId == videoId) {
                        (data.extra as? MonitorVideoOtherParamsBean)?.apply {
                            isMonitor = this.isMonitoring
                            host?.showStatusWith(
                                2,
                                typed(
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

    override fun onGetDataCategory(data: Any): String? {
        // The category key is tried first from a real TiktokMonitorVideoBean, plain or wrapped,
        // and then from a matching FakeDataBean, giving "tiktok_video_<id>"; anything else falls
        // back to the parent.
        val videoId = (when (data) {
            is TiktokMonitorVideoBean -> data
            is ValueHolder<*> -> data.value as? TiktokMonitorVideoBean
            is DataBundle -> data.data as? TiktokMonitorVideoBean
            else -> null
        }?.videoId) ?: when (data) {
            is FakeDataBean -> data
            is ValueHolder<*> -> data.value as? FakeDataBean
            is DataBundle -> data.data as? FakeDataBean

            else -> null
        }?.run {
            if (cls.isAssignableFrom(TiktokMonitorVideoBean::class.java)) clsUniqueId else null
        }
        return videoId?.run {
            "tiktok_video_$this"
        } ?: super.onGetDataCategory(data)
    }

    override fun initContent() {
        super.initContent()
        curPage = 0
    }

    /**
     * The popup is dismissed and the cached data dropped whenever the header is rebuilt, so a
     * stale popup never outlives its page.
     */
    override fun initHeader() {
        popupStatusPage?.run {
            dismiss()
            popupStatusPage = null
        }
        videoDataBean = null
    }

    override fun onHeaderCompleted() {
        // A kept selection is reloaded with the current timeType; without one the first video is
        // fetched.
        selectVideoBean?.apply {
            selectVideoBean(this)
        } ?: kotlin.run {
            initVideoBean()
        }
    }

    /**
     * Always true, so data-change events update the page even when the data looks unchanged.
     */
    override fun isForceUpdateDataChanged() = true

    override fun onProcessPageCallback(
        position: Int,
        typeId: Int,
        rawData: Any,
        otherParams: Any?,
        isSuccess: Boolean,
        data: Any?
    ): Any? {
        // Each typeId maps one dispatched request back to its handler here; the ids come from
        // pageInfo.newTypeId() in field order, so they are distinct per page instance.
        return when (typeId) {
            checkUserTypeId -> {
                // Only the first video of the list is auto-selected, and only when the user has
                // not picked one meanwhile, so a late reply cannot override a manual choice.
                if (isSuccess && selectVideoBean == null) {
                    (data as? ListBean<*>)?.run {
                        if (this.list.isNotEmpty()) {
                            ((this.list[0]) as? TiktokMonitorVideoBean)?.apply {
                                selectVideoBean(this)
                                host?.clearData()
                            }
                        }
                    }
                }
                null
            }
            videoDataTypeId -> {
                if (isSuccess) {
                    // The sequential group started in selectVideoBean yields a pair of the monitor
                    // data and whether the video is being monitored; any other shape would throw
                    // here.
                    data as Pair<TiktokMonitorDataBean, Boolean>
                    // Both values are cached so that switching between detail and summary (action
                    // 3) can redraw the header without a new request.
                    this.isMonitor = data.second
                    videoDataBean = data.first
                    return typed(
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
                // The result is the first account from ResultMapper; when no account exists the
                // mapper returns a message string instead, which lands in the "no such user"
                // branch.
                if (data is TiktokUser && video != null) {
                    // Only a non-expired login starts the second request; its reply is handled
                    // under startMonitorTypeId.
                    if (!data.isExpired) {
                        host?.dispatchItem(
                            position, startMonitorTypeId,
                            null, StartVideoRequest(video.videoId, data.dyUid, data.cookie)
                        )
                    } else {
                        host?.presenter?.postEvent("登录已过期，请重新登录")
                    }
                } else {
                    host?.presenter?.postEvent("不存在对应用户")
                }
                host?.hideLoading3()
                null
            }
            startMonitorTypeId -> {
                // If the selection was cleared while the request ran (for example by
                // onReceiverDispatchEvent), the reply is dropped and the loading indicator is left
                // as is.
                val video = selectVideoBean ?: return null
                if (isSuccess && data is StartMonitorBean) {
                    // data is a StartMonitorBean in this branch, so the cast to String always
                    // fails and the fixed message is shown.
                    host?.presenter?.postEvent((data as? String) ?: "监控已开启")
                    // The monitor module is started with the uid and cookie returned by the
                    // server, plus the video's own period.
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
                host?.hideLoading3()
                null
            }
            stopMonitorTypeId -> {
                val video = selectVideoBean ?: return null
                if (isSuccess) {
                    host?.presenter?.postEvent((data as? String) ?: "监控已关闭")
                    AppCore.getModule(MonitorModule::class.java).cancelMonitor(video.videoId)
                } else {
                    host?.presenter?.postEvent(data ?: "操作失败，稍后尝试")
                }
                host?.hideLoading3()
                null
            }
            delDetailTypeId, delSummaryTypeId -> {
                if (isSuccess) {
                    host?.presenter?.postEvent(data ?: "删除成功")
                    host?.clearData()
                } else {
                    host?.presenter?.postEvent(data ?: "删除失败")
                }
                null
            }
            else -> null
        }
    }

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override fun onProcessContentCallback(isSuccess: Boolean, data: Any?): StatusContentResult? {
        return if (isSuccess) {
            data as ListBean<*>
            StatusContentResult(true, data.list, data.isOver, data.isDenied)
        } else {
            null
        }
    }

    private fun initVideoBean() {
        host?.dispatchItem(
            2, checkUserTypeId, null,
            GetVideoRequest(0, timeType)
        )
    }

    /**
     * Selecting a video resets the monitor state to unknown and the view to detail before loading,
     * so state from the previous video never carries over.
     */
    private fun selectVideoBean(videoBean: TiktokMonitorVideoBean) {
        selectVideoBean = videoBean
        isMonitor = null
        isDetail = true
        host?.dispatchItem(
            2, videoDataTypeId,
            typed(
                TiktokMonitorDataBean.empty(), MonitorOtherParamsBean(
                    videoBean.title,
                    isMonitor,
                    isDetail
                )
            ),
            createSequentialGroup(
                createBuilder(resultMapper = ResultMapper),
                HttpProcessItem(
                    TiktokMonitorRequest(
                        videoBean.videoId,
                        timeType
                    ), AppCore.httpModule, createBuilder()
                ),
                VideoProcess(videoBean.videoId)
            )
        )
    }

    /**
     * With no selected video there is no content request, so the list stays empty until a video is
     * chosen.
     */
    override fun requestContent(): Any? {
        return selectVideoBean?.run {
            // curPage is reset in initContent and increased after each successful page, so paging
            // restarts whenever the content is rebuilt.
            if (isDetail) {
                VideoDetailListRequest(videoId, curPage, timeType)
            } else {
                VideoSummaryListRequest(videoId, curPage, timeType)
            }
        }
    }


    companion object {
        /**
         * The dialog is created with !startMonitor; when confirmed, it fetches the TikTok accounts
         * and then runs VideoProcess with the start/stop flag. The reply goes to initVideoTypeId.
         */
        private class SubmitRequestAction(
            private val presenter: MonitorTiktokPageDelegate,
            private val startMonitor: Boolean,
            private val params: Array<out Any?>,
            private val videoBean: TiktokMonitorVideoBean
        ) : DialogAction(!startMonitor) {
            override fun invoke(result: DialogResult) {
                if (isCancelled(result)) return

                presenter.host?.dispatchItem(
                    params[0] as Int, presenter.initVideoTypeId,
                    null,
                    SequentialGroupItem(
                        createBuilder(resultMapper = ResultMapper),
                        HttpProcessItem(
                            GetAccountsRequest(GetAccountsRequest.TYPE_TIKTOK),
                            AppCore.httpModule,
                            createBuilder(onResultChanged = TypedOnResultChangeManager)
                        ), VideoProcess(videoBean.videoId, startMonitor)
                    )
                )
            }
        }

        /**
         * Reduces a list result to its first element; an empty or non-list result becomes a prompt
         * to add TikTok login info, which downstream code treats as a failure message.
         */
        private object ResultMapper : ResultMapProcessor() {
            override fun getResult(input: Any?): Any? {
                if (input is ListBean<*>) {
                    if (input.list.isNotEmpty()) {
                        return input.list[0]
                    }
                }
                return "请先添加抖音登录信息"
            }
        }

        private class ResultRequestAction(
            private val presenter: MonitorTiktokPageDelegate,
            private val params: Array<out Any?>,
            private val videoBean: TiktokMonitorVideoBean
        ) : DialogAction(true) {
            override fun invoke(result: DialogResult) {
                if (isCancelled(result)) return
                // isDetail is read when the dialog is confirmed, not when it was opened, so the
                // type id and the request always agree with the mode shown at that time.
                presenter.host?.dispatchItem(
                    params[0] as Int, if (presenter.isDetail) {
                        presenter.delDetailTypeId
                    } else {
                        presenter.delSummaryTypeId
                    },
                    null,
                    if (presenter.isDetail) {
                        VideoDetailDelRequest(videoBean.videoId)
                    } else {
                        VideoSummaryDelRequest(videoBean.videoId)
                    }
                )
            }
        }
    }
}
