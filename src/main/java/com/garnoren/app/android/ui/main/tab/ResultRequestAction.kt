/*
 * Wraps one clear request as a no-argument action. Invoking it asks the delegate's host to load
 * page content keyed by the first bundle value. It picks between detail and summary variants for
 * both the type id and the request, and the request carries the entity's video id.
 */
package com.garnoren.app.android.ui.main.tab

import app.bean.MonitorVideoBean
import app.api.request.ClearVideoDetailRequest
import app.api.request.ClearVideoSummaryRequest

internal class ResultRequestAction(
    private val `$this`: MonitorTiktokPageDelegate,
    private val bundleValues: Array<out Any?>,
    private val entity: MonitorVideoBean
) : () -> Unit {
    override fun invoke() {
        sendRequest()
    }

    /**
     * Nothing is sent when host is null. A first bundle value that is not an Int throws.
     */
    fun sendRequest() {
        // The type id and the clear request both follow isDetail; both use the current time type.
        `$this`.host?.requestPageContent(
            bundleValues[0] as Int,
            (`$this`.isDetail).let { if (it) MonitorTiktokPageDelegate.getDelDetailTypeId(`$this`) else MonitorTiktokPageDelegate.getDelSummaryTypeId(`$this`) },
            null,
            (`$this`.isDetail).let { if (it) ClearVideoDetailRequest(entity.videoId, MonitorTiktokPageDelegate.getTimeType(`$this`)) else ClearVideoSummaryRequest(entity.videoId, MonitorTiktokPageDelegate.getTimeType(`$this`)) })
    }
}
