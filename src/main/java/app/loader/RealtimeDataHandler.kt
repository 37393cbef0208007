/*
 * Drives the realtime-data and follow actions for one video item on a status page. update() either
 * opens a follow/unfollow confirm whose callback sends a FavouriteAwemeRequest under followCode,
 * or shows loading and sends a LastCountRequest under queryCode. createView() takes each reply:
 * the count reply opens a confirm dialog, a CheckDataBean reply under refreshCode is merged, saved
 * and broadcast, and a follow reply posts a message and notifies receivers. The two paths that
 * return a bundle each replace one half of VideoDataOtherParams and carry the other half over from
 * the incoming bundle.
 */
package app.loader

import app.android.status.page.StatusPageDefaults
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
import app.library.ui.BaseRecyclerAdapter.DataBundle
import app.library.ui.TypedValuesKt.bundleOf
import app.view.getModule
import com.garnoren.app.android.environment.integration.DispatcherModule
import com.garnoren.app.android.environment.database.DBModule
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

    companion object {
        // The request code the query-confirm lambda (ShowLoadingAction) sends under.
        @JvmStatic
        fun getRefreshCode(handler: RealtimeDataHandler): Int = handler.refreshCode
    }
    /**
     * Returns StatusPageDefaults.instance when a reply is handled with no new item data, a bundle
     * of data and new params when the item changed, and null when data holds no VideoData, the
     * code is unknown, or a successful result has the wrong type.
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
        // The item may arrive bare or wrapped in a ValueHolder or DataBundle; any other shape, or
        // a wrapper holding something else, leaves videoData null.
        if (data is VideoData) videoData = data
        else if (data is ValueHolder<*>) videoData = data.value as? VideoData
        else if (data is DataBundle<*>) videoData = data.data as? VideoData
        if (videoData == null) return null
        else {
            // A failed call or a null result lands here; a non-null result is posted as the
            // message in place of the default text.
            if (!success || result == null) {
                when (request) {
                    //请求实时数据失败
                    refreshCode -> {
                        page?.hideLoading()
                        (page?.presenter as? PagingPresenter)?.postEvent(
                            result ?: "查看实时数据失败，稍后尝试"
                        )
                        return StatusPageDefaults.instance
                    }
                    //请求查询剩余查询次数失败
                    queryCode -> {
                        page?.hideLoading()
                        (page?.presenter as? PagingPresenter)?.postEvent(
                            result ?: "查看实时数据失败，稍后尝试"
                        )
                        return StatusPageDefaults.instance
                    }
                    // No hideLoading here, since the follow path in update() never shows loading.
                    followCode -> {
                        (page?.presenter as? PagingPresenter)?.postEvent(
                            result ?: "关注失败，请重新尝试"
                        )
                        return StatusPageDefaults.instance
                    }
                }
                return null
            }
            else {
                when (request) {
                    // Each success branch is an if without else, so a result of the wrong type
                    // skips it and reaches the final return null.
                    refreshCode -> if (result is CheckDataBean) {
                        page?.hideLoading()
                        page?.showTipsDialog(
                            2,
                            "实时数据已更新",
                            null,
                            result,
                            "查看",
                            "取消",
                            null,
                            NoOpAction.INSTANCE
                        )
                        //合并实时数据并交给数据库模块保存
                        val merged = CheckVideoDataMerger.merge(videoData, result)
                        // The save runs only when the page has a context that yields a DBModule;
                        // otherwise it is skipped with no message.
                        page?.context?.getModule(DBModule::class.java)
                            ?.runHelper(MigrateSchemaAction(merged))
                        // Keeps the subscribe flag already in the bundle and replaces only the
                        // check data, e.g. a bundle with subscribe=true yields
                        // VideoDataOtherParams(true, merged); with any other bundle the flag is
                        // null.
                        val paramsInner = if (bundle is VideoDataOtherParams)
                            VideoDataOtherParams(bundle.subscribe, merged)
                        else VideoDataOtherParams(null, merged)
                        AppCore.getModule(DispatcherModule::class.java)
                            .dispatchSpecifiedReceiver(PlaceholderPage::class.java)
                        // Returns the original data object, wrapper included, not the unwrapped
                        // videoData.
                        return bundleOf(data, paramsInner)
                    }
                    queryCode -> if (result is CheckCountBean) {
                        // Zero remaining queries shows the recharge prompt; any other value,
                        // negatives included, shows the count, e.g. lastCount 3 puts 3 into the
                        // remaining-count line.
                        if ((result as CheckCountBean).lastCount == 0) {
                            //次数已用完，弹窗充值
                            page?.showTipsDialog(
                                1,
                                "您要查看实时数据？",
                                "查询次数已用完，请您充值\n（您还可查询0次）",
                                null,
                                "确定",
                                "取消",
                                ClosePlayerAction(this),
                                RefreshLocalAction(this)
                            )
                        }
                        else {
                            // ShowLoadingAction receives this handler, the reply's tag and the
                            // unwrapped videoData of this same item.
                            page?.showTipsDialog(
                                1,
                                "您要查看实时数据？",
                                "点击将消耗您1次查询\n（您还可查询${(result as CheckCountBean).lastCount}次）",
                                null, "确定", "取消", DismissPlayerAction(this), ShowLoadingAction(this, tag, videoData)
                            )
                        }
                        return StatusPageDefaults.instance
                    }
                    followCode -> if (result is SubscribeDataBean) {
                        //关注或取消关注视频成功
                        val check = result as SubscribeDataBean
                        // isSubscribe picks the default message; a non-null tips replaces either
                        // default.
                        if (check.isSubscribe) {
                            page?.presenter?.let {
                                if (it is PagingPresenter) it.postEvent(
                                    check.tips ?: "关注成功"
                                )
                            }
                        }
                        else {
                            page?.presenter?.let {
                                if (it is PagingPresenter) it.postEvent(
                                    check.tips ?: "已取消关注"
                                )
                            }
                        }
                        // Mirrors the refresh path: the new subscribe flag replaces the old one
                        // while the bundle's checkDataBean is kept, or null for a bundle of
                        // another type.
                        val paramsInner = if (bundle is VideoDataOtherParams)
                            VideoDataOtherParams(check.isSubscribe, bundle.checkDataBean)
                        else VideoDataOtherParams(check.isSubscribe, null)
                        val dispatcherModule =
                            AppCore.getModule(DispatcherModule::class.java)
                        dispatcherModule.dispatchSpecifiedReceiver(TertiaryPageList::class.java)
                        // dataChanged receivers get the subscribe flag only, with null check data,
                        // unlike the params returned below.
                        dispatcherModule.dispatchCategoryReceiver(
                            "dataChanged",
                            bundleOf(data, VideoDataOtherParams(check.isSubscribe, null))
                        )
                        return bundleOf(data, paramsInner)
                    }
                }
            }
        }
        return null
    }

    /**
     * Returns true only for a deleted item or a shown follow dialog; the count query path and
     * every unmatched call return false.
     */
    override fun update(vararg args: Any?): Boolean {
        //0：tag，1：数据，2：是否关注
        var parcel: VideoData? = null
        // args[0] must be the Int tag and args[1] must exist, so fewer than two args throws.
        when (val data = args[1]) {
            is VideoData -> parcel = data
            is ValueHolder<*> -> parcel = data.value as? VideoData
            is DataBundle<*> -> parcel = data.data as? VideoData
        }

        if (parcel != null) {
            //用于检查是否已被作者删除
            if (parcel.isDel) {
                (page?.presenter as? PagingPresenter)?.postEvent("视频已经被作者删除")
                return true
            }
            else {
                //用于关注或取消关注视频
                if (args.size == 3 && args[2] is Boolean) {
                    val extra = args[2] as Boolean
                    page?.showTipsDialog(
                        5,
                        if (extra) "关注视频" else "取消关注视频",
                        if (extra) "关注视频，方便在 \"我的关注中\" 查看视频动态" else "取消关注，将在 \"我的关注中\" 视频列表中消失",
                        null,
                        "确定",
                        "忽略",
                        null
                    ) {
                        // The callback captures extra and parcel, so the request carries the flag
                        // and awemeId from when the dialog opened; its reply reaches createView
                        // under followCode.
                        page?.requestPageContent(
                            args[0] as Int,
                            followCode,
                            null,
                            FavouriteAwemeRequest(extra, parcel.awemeId)
                        )
                    }
                    return true
                }
                //用于查询剩余查询次数
                else if (args.size == 2) {
                    // If this query fails, createView hides the loading and posts the failure
                    // text.
                    page?.showLoading("请稍后...")
                    page?.requestPageContent(
                        args[0] as Int,
                        queryCode,
                        null,
                        LastCountRequest()
                    )
                }
            }
        }
        // Also reached with three args whose third is not a Boolean, or with four or more args.
        return false
    }
}
