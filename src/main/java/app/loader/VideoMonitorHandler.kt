/*
 * Runs the monitor, stop and delete flows for a monitored video on a status page. update() reads
 * an operation type from its arguments and opens a confirm dialog whose callback gets a copy of
 * the arguments and the item. createView() handles replies: a loginCode reply with a valid
 * TiktokUser chains into a StartVideoRequest under monitorCode, a successful monitorCode reply
 * registers the video with MonitorModule, a successful stopCode reply cancels it, and a successful
 * deleteCode reply broadcasts dataRemoved.
 */
package app.loader

import app.android.status.page.StatusPageDefaults
import app.android.status.page.PagingPresenter
import app.android.status.page.StatusPage
import app.android.status.page.StatusPageHost
import app.api.request.StartVideoRequest
import app.bean.MonitorVideoBean
import app.bean.StartMonitorBean
import app.bean.TiktokUser
import app.config.AppCore
import app.core.holder.ValueHolder
import app.library.ui.BaseRecyclerAdapter.DataBundle
import com.garnoren.app.android.environment.integration.DispatcherModule
import com.garnoren.app.android.environment.integration.MonitorModule

/**
 * 视频监控数据加载器ViewHandler
 */
internal class VideoMonitorHandler(
    private val monitorCode: Int,
    internal val loginCode: Int,
    internal val stopCode: Int,
    internal val deleteCode: Int
) : StatusPageHost() {
    /**
     * Handles the reply for one of the four request codes passed to the constructor. Returning
     * StatusPageDefaults.instance marks the reply as consumed; null leaves it unhandled, which also happens for
     * any unknown code.
     */
    override fun createView(
        tag: Int,
        request: Int,
        data: Any?,
        bundle: Any?,
        success: Boolean,
        result: Any?
    ): Any? {
        when (request) {
            monitorCode -> {
                // Unlike stopCode, this branch accepts only a bare MonitorVideoBean; anything else
                // returns null without hiding loading.
                val model = data as? MonitorVideoBean
                if (model == null) return null
                else {
                    if (success) {
                        // A successful call whose result is not a StartMonitorBean is still
                        // reported as a failure, showing the result itself when it is a String.
                        if (result !is StartMonitorBean) {
                            (page?.presenter as? PagingPresenter)?.postEvent((result as? String) ?: "视频监控已失败，稍后尝试")
                        }
                        else {
                            (page?.presenter as? PagingPresenter)?.postEvent((result as? String) ?: "监控已开启")
                            val monitorModule = AppCore.getModule(MonitorModule::class.java)
                            // The video id and period come from the item, the uid and cookie from
                            // the reply.
                            monitorModule.monitor(model.videoId, result.uid, result.cookie, model.period)
                        }
                    }
                    else {
                        (page?.presenter as? PagingPresenter)?.postEvent((result as? String) ?: "视频监控已失败，稍后尝试")
                    }
                    // Hides loading on every outcome with a valid item, since the login branch
                    // returns without hiding it.
                    page?.hideLoading()
                }
                return StatusPageDefaults.instance
            }
            stopCode -> {
                // This branch has no return of its own, so it always ends at the final return
                // null.
                var model: MonitorVideoBean? = null
                if (data is MonitorVideoBean) model = data
                else if (data is ValueHolder<*>) model = data.value as? MonitorVideoBean
                else if (data is DataBundle<*>) model = data.data as? MonitorVideoBean
                if (model != null) {
                    if (success) {
                        (page?.presenter as? PagingPresenter)?.postEvent((result as? String) ?: "监控已关闭")
                        val monitorModule = AppCore.getModule(MonitorModule::class.java)
                        monitorModule.cancelMonitor(model.videoId)
                    }
                    else {
                        (page?.presenter as? PagingPresenter)?.postEvent(result ?: "操作失败，稍后尝试")
                    }
                    page?.hideLoading()
                }
            }
            loginCode -> {
                // Only the result types matter here; the success flag is not read.
                val user = result as? TiktokUser
                val model = data as? MonitorVideoBean
                if (user != null && model != null) {
                    // Sends the start request under the same tag and leaves loading as it is; the
                    // monitorCode branch hides it when that reply arrives.
                    if (!user.isExpired) {
                        //登录状态正常，发起开启监控的请求
                        (page as? StatusPage)?.requestPageContent(tag, monitorCode, null, StartVideoRequest(model.videoId, user.dyUid, user.cookie))
                        return StatusPageDefaults.instance
                    }
                    else {
                        //登录已过期，请重新登录
                        (page?.presenter as? PagingPresenter)?.postEvent("登录已过期，请重新登录")
                    }
                }
                else {
                    //不存在对应用户
                    (page?.presenter as? PagingPresenter)?.postEvent("不存在对应用户")
                }
                // Reached after an expired login, a missing user or an item of another type.
                page?.hideLoading()
                return StatusPageDefaults.instance
            }
            deleteCode -> {
                // Only a successful reply with a bare MonitorVideoBean counts; the item itself is
                // the payload for dataRemoved receivers.
                if (success && data is MonitorVideoBean) {
                    val dispatcherModule = AppCore.getModule(DispatcherModule::class.java)
                    dispatcherModule.dispatchCategoryReceiver("dataRemoved", data)
                    (page?.presenter as? PagingPresenter)?.postEvent("删除成功")
                }
                else {
                    (page?.presenter as? PagingPresenter)?.postEvent("删除失败")
                }
                page?.hideLoading()
                return StatusPageDefaults.instance
            }
        }
        return null
    }

    /**
     * Every path returns false, including the ones that show a dialog.
     */
    override fun update(vararg args: Any?): Boolean {
        //0：tag，1：数据，2：操作类型，3：当前是否监控
        var data: MonitorVideoBean? = null
        when (val model = args[1]) {
            is MonitorVideoBean -> data = model
            is ValueHolder<*> -> data = model.value as? MonitorVideoBean
            is DataBundle<*> -> data = model.data as? MonitorVideoBean
        }
        // Needs an item, bare or wrapped, and at least the operation type.
        if (data == null || args.size < 3) return false
        // A non-Int type falls into else and returns false.
        return when (args[2] as? Int) {
            0 -> {
                // Type 0 needs exactly four args and args[3] must be a Boolean or the cast throws;
                // true means the video is monitored now, so the dialog offers to cancel.
                // arrayOf(*args) gives ResultAction its own copy of the array.
                if (args.size != 4) return false
                //用于监控或取消监控视频
                val extra = args[3] as Boolean
                (page as? StatusPage)?.showTipsDialog(
                    4,
                    if (extra) "取消监控视频" else "开始监控视频",
                    if (extra) "取消监控视频，停止统计抖+数据" else "监控视频，统计抖+数据",
                    null,
                    "确定",
                    "忽略",
                    null,
                    ResultAction(this, extra, arrayOf(*args), data)
                )
                false
            }
            // Type 1 asks for confirmation and then sends deleteCode with a DelVideoRequest for the
            // item's video.
            1 -> {
                (page as? StatusPage)?.showTipsDialog(
                    6,
                    "您要删除监控的视频?",
                    "删除后本视频将在监控列表中消失",
                    null,
                    "确定",
                    "取消",
                    null,
                    ProductResultAction(this, arrayOf(*args), data)
                )
                false
            }
            else -> false
        }
    }
}
