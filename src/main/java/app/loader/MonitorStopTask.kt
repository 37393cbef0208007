/*
 * A no-argument callback that, on a StatusPage, sends a FavouriteDyUserRequest for the model's uid
 * under the handler's followCode.
 */
package app.loader

import app.android.status.page.StatusPage
import app.api.request.FavouriteDyUserRequest
import app.bean.AnchorDataBean

/**
 * 确认后发起关注请求
 */
internal class MonitorStopTask(
    private val handler: MonitorHandler,
    private val data: Array<out Any?>,
    private val isWatch: Boolean,
    private val model: AnchorDataBean
) : Function0<Unit> {
    /**
     * data[0] must be the Int tag or the cast throws; a page of another type makes this a no-op.
     */
    override fun invoke() {
        (handler.page as? StatusPage)?.requestPageContent(
            data[0] as Int,
            handler.followCode,
            null,
            FavouriteDyUserRequest(isWatch, model.uid)
        )
    }
}
