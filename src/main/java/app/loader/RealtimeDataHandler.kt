package app.loader

import app.android.status.page.APPLY
import app.android.status.page.PagingPresenter
import app.android.status.page.StatusPage
import app.android.status.page.StatusPageHost
import app.api.request.FavouriteAwemeRequest
import app.api.request.LastCountRequest
import app.bean.CheckCountBean
import app.bean.CheckDataBean
import app.bean.CheckVideoDataMerger
import app.bean.SubscribeDataBean
import app.bean.VideoData
import app.bean.VideoDataOtherParams
import app.config.AppCore
import app.core.holder.ValueHolder
import app.library.ui.BaseView2
import app.library.ui.DataBundle
import app.library.ui.toDataBundle
import app.view.getModule
import com.garnoren.app.android.environment.integration.DispatcherModule
import com.garnoren.app.android.environment.database.DatabaseModule
import com.garnoren.app.android.ui.main.common.PlaceholderPage
import com.garnoren.app.android.ui.main.accountlist.TertiaryPageList

/**
 * 实时数据加载器ViewHandler
 */
internal class RealtimeDataHandler(
    private val refreshCode: Int,
    private val queryCode: Int,
    private val followCode: Int
) : StatusPageHost() {
    /**
     * Every reply here needs the VideoData item, which may be bare or wrapped in a ValueHolder or
     * a DataBundle. Without it, nothing is handled.
     */
    override fun createView(
        tag: Int,
        request: Int,
        data: Any?,
        bundle: Any?,
        success: Boolean,
        result: Any?
    ): Any? {
        //拉取视频数据的实体
        var videoData: VideoData? = null
        if (data is VideoData) videoData = data
        else if (data is ValueHolder<*>) videoData = data.value as? VideoData
        else if (data is DataBundle) videoData = data.data as? VideoData
        if (videoData == null) return null
        else {
            // A null result counts as a failure even when success is true.
            if (!success || result == null) {
                when (request) {
                    //请求实时数据失败
                    refreshCode -> {
                        (page as? BaseView2)?.hideLoading3()
                        (page?.presenter as? PagingPresenter)?.postEvent(
                            result ?: "查看实时数据失败，稍后尝试"
                        )
                        return APPLY.instance
                    }
                    //请求查询剩余查询次数失败
                    queryCode -> {
                        (page as? BaseView2)?.hideLoading3()
                        (page?.presenter as? PagingPresenter)?.postEvent(
                            result ?: "查看实时数据失败，稍后尝试"
                        )
                        return APPLY.instance
                    }
                    followCode -> {
                        (page?.presenter as? PagingPresenter)?.postEvent(
                            result ?: "关注失败，请重新尝试"
                        )
                        return APPLY.instance
                    }
                }
                // Failures for other request codes are left unhandled.
                return null
            }
            else {
                when (request) {
                    // If the result type does not match, the when falls through to the final null
                    // and the reply is left unhandled.
                    refreshCode -> if (result is CheckDataBean) {
                        (page as? BaseView2)?.hideLoading3()
                        (page as? StatusPage)?.showTipsDialog(
                            2,
                            "实时数据已更新",
                            null,
                            result,
                            "查看",
                            "取消",
                            null,
                            NOOP
                        )
                        //合并实时数据并交给数据库模块保存
                        val merged = CheckVideoDataMerger.merge(videoData, result)
                        (page as? BaseView2)?.context?.getModule(DatabaseModule::class.java)
                            ?.execute(SaveMergedDataTask(merged))
                        // The subscribe flag is carried over from the current bundle when there is
                        // one, and the merged data replaces the old data.
                        val paramsInner = if (bundle is VideoDataOtherParams)
                            VideoDataOtherParams(bundle.isSubscribe, merged)
                        else VideoDataOtherParams(null, merged)
                        AppCore.getModule(DispatcherModule::class.java)
                            .dispatchSpecifiedReceiver(PlaceholderPage::class.java)
                        // The returned bundle replaces the item, so the row shows the merged data.
                        return data.toDataBundle(paramsInner)
                    }
                    queryCode -> if (result is CheckCountBean) {
                        // At zero remaining queries, the recharge dialog is shown instead of the
                        // query-confirm dialog.
                        if ((result as CheckCountBean).lastCount == 0) {
                            //次数已用完，弹窗充值
                            (page as? StatusPage)?.showTipsDialog(
                                1,
                                "您要查看实时数据？",
                                "查询次数已用完，请您充值\n（您还可查询0次）",
                                null,
                                "确定",
                                "取消",
                                RechargeCancelTask(this),
                                RechargeTask(this)
                            )
                        }
                        else {
                            (page as? StatusPage)?.showTipsDialog(
                                1,
                                "您要查看实时数据？",
                                "点击将消耗您1次查询\n（您还可查询${(result as CheckCountBean).lastCount}次）",
                                null, "确定", "取消", QueryCancelTask(this), QueryConfirmTask(this, tag, videoData)
                            )
                        }
                        return APPLY.instance
                    }
                    followCode -> if (result is SubscribeDataBean) {
                        //关注或取消关注视频成功
                        val check = result as SubscribeDataBean
                        if (check.isSubscribe) {
                            (page as? BaseView2)?.presenter?.let {
                                if (it is PagingPresenter) it.postEvent(
                                    check.tips ?: "关注成功"
                                )
                            }
                        }
                        else {
                            (page as? BaseView2)?.presenter?.let {
                                if (it is PagingPresenter) it.postEvent(
                                    check.tips ?: "已取消关注"
                                )
                            }
                        }
                        // The old merged data is kept so that a follow change does not drop
                        // real-time data that was already fetched.
                        val paramsInner = if (bundle is VideoDataOtherParams)
                            VideoDataOtherParams(check.isSubscribe, bundle.mergedData)
                        else VideoDataOtherParams(check.isSubscribe, null)
                        val dispatcherModule =
                            AppCore.getModule(DispatcherModule::class.java)
                        dispatcherModule.dispatchSpecifiedReceiver(TertiaryPageList::class.java)
                        // The broadcast sends only the new subscribe flag, with null merged data,
                        // unlike the bundle returned to this row.
                        dispatcherModule.dispatchCategoryReceiver(
                            "dataChanged",
                            data.toDataBundle(VideoDataOtherParams(check.isSubscribe, null))
                        )
                        return data.toDataBundle(paramsInner)
                    }
                }
            }
        }
        return null
    }

    /**
     * args holds tag, item and, optionally, the follow flag. The argument count chooses the
     * action: three with a Boolean toggles follow, two queries the remaining count.
     */
    override fun update(vararg args: Any?): Boolean {
        //0：tag，1：数据，2：是否关注
        var parcel: VideoData? = null
        when (val data = args[1]) {
            is VideoData -> parcel = data
            is ValueHolder<*> -> parcel = data.value as? VideoData
            is DataBundle -> parcel = data.data as? VideoData
        }

        if (parcel != null) {
            //用于检查是否已被作者删除
            if (parcel.isDel) {
                (page?.presenter as? PagingPresenter)?.postEvent("视频已经被作者删除")
                // A video deleted by its author is reported and counted as handled, and no request
                // is sent.
                return true
            }
            else {
                //用于关注或取消关注视频
                if (args.size == 3 && args[2] is Boolean) {
                    val extra = args[2] as Boolean
                    (page as? StatusPage)?.showTipsDialog(
                        5,
                        if (extra) "关注视频" else "取消关注视频",
                        if (extra) "关注视频，方便在 \"我的关注中\" 查看视频动态" else "取消关注，将在 \"我的关注中\" 视频列表中消失",
                        null,
                        "确定",
                        "忽略",
                        null
                    ) {
                        (page as? StatusPage)?.dispatchItem(
                            args[0] as Int,
                            followCode,
                            null,
                            FavouriteAwemeRequest(extra, parcel.awemeId)
                        )
                    }
                    // The query path returns false even though it dispatches a request. Only the
                    // deleted and follow paths return true.
                    return true
                }
                //用于查询剩余查询次数
                else if (args.size == 2) {
                    (page as? BaseView2)?.showLoading(cc = "请稍后...")
                    (page as? StatusPage)?.dispatchItem(
                        args[0] as Int,
                        queryCode,
                        null,
                        LastCountRequest()
                    )
                }
            }
        }
        return false
    }
}
