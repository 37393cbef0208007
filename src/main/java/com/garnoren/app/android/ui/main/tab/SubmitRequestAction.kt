package com.garnoren.app.android.ui.main.tab

import app.bean.MonitorVideoBean
import app.process.payment.UserByUidProcess
import app.api.request.StopVideoRequest

/**
 * Sends either a stop request or an init request for one video, showing a loading message first.
 */
internal class SubmitRequestAction(
    private val `$this`: MonitorTiktokPageDelegate,
    private val isDelay: Boolean,
    private val bundleValues: Array<Any>,
    private val entity: MonitorVideoBean
) : () -> Unit {
    override fun invoke() {
        sendRequest()
    }

    fun sendRequest() {
        `$this`.host?.showLoading("请稍后...")
        if (isDelay) {
            // bundleValues[0] must be an Int position; any other type throws a ClassCastException.
            `$this`.host?.dispatchItem(bundleValues[0] as Int, getStopMonitorTypeId(`$this`), dataBundle = null, apiParams = StopVideoRequest(
                entity.videoId
            ))
        }else{
            `$this`.host?.dispatchItem(bundleValues[0] as Int, getInitVideoTypeId(`$this`), dataBundle = null, apiParams = UserByUidProcess(
                entity.dyUid
            ))
        }
    }
}
