/*
 * Left out of the build (excluded-sources.txt). MonitorTiktokPageDelegate's companion members as the source
 * has them: twins of SubmitRequestAction.kt, ResultMapper.kt and ResultRequestAction.kt, which the page uses.
 * They rely on names that stand nowhere (DialogAction, DialogResult, SequentialGroupItem, ResultMapProcessor,
 * TypedOnResultChangeManager, GetAccountsRequest, VideoDetailDelRequest, VideoSummaryDelRequest, host.dispatchItem).
 */
package com.garnoren.app.android.ui.main.tab

import com.garnoren.app.android.been.ListBean
import com.garnoren.app.android.been.TiktokMonitorVideoBean
import app.process.payment.VideoProcess
import app.config.AppCore
import app.library.process.HttpProcessItem
import com.garnoren.app.library.process.createBuilder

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
    /**
     * Runs when the dialog closes.
     */
    override fun invoke(result: DialogResult) {
        // A cancel ends here and nothing is dispatched.
        if (isCancelled(result)) return

        // params[0] is taken as the Int that identifies the dispatch, and the reply is tagged with
        // initVideoTypeId; with no host, nothing is sent. The order inside the sequential group
        // matters, because VideoProcess comes after the accounts request.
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
    /**
     * Example: a ListBean holding [a, b] gives a; an empty ListBean, null or any other type gives
     * the fixed message string.
     */
    override fun getResult(input: Any?): Any? {
        if (input is ListBean<*>) {
            if (input.list.isNotEmpty()) {
                return input.list[0]
            }
        }
        return "请先添加抖音登录信息"
    }
}

/**
 * Confirm dialog for deleting the video's data. It passes true to DialogAction, as
 * SubmitRequestAction does when stopping.
 */
private class ResultRequestAction(
    private val presenter: MonitorTiktokPageDelegate,
    private val params: Array<out Any?>,
    private val videoBean: TiktokMonitorVideoBean
) : DialogAction(true) {
    /**
     * A cancelled dialog dispatches nothing, and with no host the request is dropped too.
     */
    override fun invoke(result: DialogResult) {
        if (isCancelled(result)) return
        // isDetail is read when the dialog is confirmed, not when it was opened, so the
        // type id and the request always agree with the mode shown at that time.
        presenter.host?.dispatchItem(
            params[0] as Int, if (presenter.isDetail) {
                // Detail mode pairs delDetailTypeId with VideoDetailDelRequest, and summary mode
                // pairs delSummaryTypeId with VideoSummaryDelRequest; both use the same videoId.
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
