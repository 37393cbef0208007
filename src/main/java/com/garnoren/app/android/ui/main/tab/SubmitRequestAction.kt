/*
 * Wraps a stop-or-init monitoring request as a no-argument action. Invoking it shows a loading
 * message on the host and then sends one page-content request keyed by the first bundle value.
 */
package com.garnoren.app.android.ui.main.tab

import app.bean.MonitorVideoBean
import app.process.payment.UserByUidProcess
import app.api.request.StopVideoRequest

internal class SubmitRequestAction(
    private val `$this`: MonitorTiktokPageDelegate,
    private val isDelay: Boolean,
    private val bundleValues: Array<out Any?>,
    private val entity: MonitorVideoBean
) : () -> Unit {
    override fun invoke() {
        sendRequest()
    }

    fun sendRequest() {
        `$this`.host?.showLoading("请稍后...")
        // When isDelay is true, it sends StopVideoRequest for videoId with the stop type id. When
        // it is false, it sends UserByUidProcess for dyUid with the init type id. With a null
        // host, neither the loading message nor the request happens.
        if (isDelay) {
            `$this`.host?.requestPageContent(bundleValues[0] as Int, MonitorTiktokPageDelegate.getStopMonitorTypeId(`$this`), null, StopVideoRequest(
                entity.videoId
            ))
        }else{
            `$this`.host?.requestPageContent(bundleValues[0] as Int, MonitorTiktokPageDelegate.getInitVideoTypeId(`$this`), null, UserByUidProcess(
                entity.dyUid
            ))
        }
    }
}
