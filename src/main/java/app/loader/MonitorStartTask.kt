/*
 * A no-argument callback that, on a StatusPage, sends a MonitoringDyUserRequest for the model's
 * uid under the handler's unwatchCode.
 */
package app.loader

import app.android.status.page.StatusPage
import app.api.request.MonitoringDyUserRequest
import app.bean.AnchorDataBean

/**
 * 确认后发起监控请求
 */
internal class MonitorStartTask(
    private val handler: MonitorHandler, private val data: Array<out Any?>,
    private val isWatch: Boolean, private val model: AnchorDataBean
) :
    Function0<Unit> {
    /**
     * data[0] must be the Int tag or the cast throws.
     */
    override fun invoke() {
        (handler.page as? StatusPage)?.requestPageContent(
            data[0] as Int,
            handler.unwatchCode, null,
            MonitoringDyUserRequest(isWatch, model.uid)
        )
    }
}
