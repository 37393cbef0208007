/*
 * Converts the video-and-monitor request group into one list item. Result 0 must be a
 * MonitorVideoBean and result 1 a SummaryBean; the summary is bundled with a
 * MonitorOtherParamsBean built from the video title.
 */
package com.garnoren.app.android.ui.monitortiktokorder

import app.bean.MonitorOtherParamsBean
import app.bean.MonitorVideoBean
import app.bean.SummaryBean as TiktokOrderBean
import app.library.process.ProcessorBase
import app.library.ui.TypedValuesKt

internal object OrderItemCreator : (Boolean, Any?) -> Any? {
    override fun invoke(isSuccess: Boolean, data: Any?): Any? {
        if (isSuccess) {
            val ret = data as ProcessorBase
            val di =
                ret.getResult(0)?.second as? MonitorVideoBean
            val flow =
                ret.getResult(1)?.second as? TiktokOrderBean
            if (di != null && flow != null) {
                return TypedValuesKt.bundleOf(flow, MonitorOtherParamsBean(di.title, null, false))
            }
        }
        // Failure, or either result missing, gives null.
        return null
    }
}
