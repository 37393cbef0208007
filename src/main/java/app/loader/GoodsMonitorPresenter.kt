/*
 * Drives the monitor switch of a goods item on a status page. update takes a position, the item
 * and a checked flag. It either requests the monitoring count under queryCode or asks for
 * confirmation before unsubscribing. createView then handles each response by its request code: a
 * count result picks a dialog from cardLevel and lastGoodsCount, while a subscribe or unsubscribe
 * result posts a tip and broadcasts the item with its new monitored flag. The three constructor
 * codes are the only thing that routes a response to its branch, so each branch needs its own
 * value.
 */
package app.loader

import app.android.status.page.PagingPresenter
import app.android.status.page.StatusPageDefaults
import app.android.status.page.StatusPageHost
import app.api.request.MonitoringCountRequest
import app.bean.GoodData
import app.bean.GoodDataOtherParamsBean
import app.bean.MonitorCountBean
import app.bean.MonitorGoodDataBean
import app.config.AppCore
import app.core.holder.ValueHolder
import app.library.ui.BaseRecyclerAdapter
import app.library.ui.TypedValuesKt.bundleOf
import com.garnoren.app.android.environment.integration.DispatcherModule
import com.garnoren.app.android.ui.main.accountlist.SecondaryPageList

class GoodsMonitorPresenter(subscribeCode: Int, unsubscribeCode: Int, queryCode: Int) :
    StatusPageHost() {
    /**
     * Internal rather than private so code elsewhere in the module can read the codes, as the
     * companion accessor below does.
     */
    internal val subscribeCode: Int = subscribeCode
    internal val unsubscribeCode: Int = unsubscribeCode
    private val queryCode: Int = queryCode

    companion object {
        // The request code the monitor-confirm lambdas (ShowSubtitleAction, SubmitRequestAction) send under.
        @JvmStatic
        fun getSubscribeCode(presenter: GoodsMonitorPresenter): Int = presenter.subscribeCode
    }

    /**
     * Returns the data bundle for a successful subscribe or unsubscribe, and
     * StatusPageDefaults.instance for a count result or a failure under one of the three codes. It
     * returns null when no GoodData can be unwrapped, when the code is unknown, or when a
     * successful result has the wrong type for its code.
     */
    override fun createView(
        index: Int, code: Int, rawData: Any, responseData: Any?, success: Boolean, result: Any?
    ): Any? {
        // The goods item may come directly, inside a holder or inside a list bundle
        val good: GoodData? = when (rawData) {
            is GoodData -> rawData
            is ValueHolder<*> -> rawData.value as? GoodData
            is BaseRecyclerAdapter.DataBundle<*> -> rawData.data as? GoodData
            else -> null
        }

        // Without a GoodData every code falls through to null, so no tip, dialog or dispatch
        // happens.
        if (good != null) {
            // A success flag with a null result is treated as a failure and gets the default
            // failure text.
            if (success && result != null) {
                return if (result is MonitorGoodDataBean && (code == subscribeCode || code == unsubscribeCode)) {
                    page?.hideLoading()
                    // The code only picks the fallback text; a non-null result.tips is posted for
                    // either code.
                    if (code == subscribeCode) {
                        (page?.presenter as PagingPresenter?)?.postEvent(result.tips ?: "监控已设置")
                    } else {
                        (page?.presenter as PagingPresenter?)?.postEvent(result.tips ?: "监控已取消")
                    }

                    // Pairs the original rawData, not the unwrapped good, with a flag that is true
                    // for subscribe and false for unsubscribe.
                    val bundle: BaseRecyclerAdapter.DataBundle<Any> =
                        bundleOf(rawData, GoodDataOtherParamsBean(code == subscribeCode))
                    val dispatcher: DispatcherModule =
                        AppCore.getModule(DispatcherModule::class.java)
                    // SecondaryPageList is signalled first, then the bundle goes out under the
                    // "dataChanged" category, and the same bundle is returned.
                    dispatcher.dispatchSpecifiedReceiver(SecondaryPageList::class.java)
                    dispatcher.dispatchCategoryReceiver("dataChanged", bundle)
                    bundle
                } else if (result is MonitorCountBean && code == queryCode) {
                    // cardLevel 0 shows the upgrade prompt with silver and gold quotas, and 1 and
                    // 2 show the usage dialog. Any other value shows nothing but still returns the
                    // default instance below.
                    val status: Int = result.cardLevel
                    when (status) {
                        0 -> page?.showTipsDialog(
                            6,
                            "监控商品数据",
                            "请升级VIP会员获取权限\n（银牌会员可监控" + result.silverGoodCount + "个商品\n金牌会员可监控" + result.goldGoodCount + "个商品）",
                            null,
                            "确定",
                            "忽略",
                            CloseSeriesAction(this),
                            RefreshSeriesAction(this)
                        )

                        // With a nonzero lastGoodsCount, for example usedGoodsCount 3,
                        // totalGoodsCount 5 and lastGoodsCount 2, the text reads 3/5 and the
                        // confirm button runs ShowSubtitleAction with this index and good. A zero
                        // count shows the dialog with CloseEpisodeAction and RefreshEpisodeAction
                        // instead.
                        1 -> if (result.lastGoodsCount != 0) {
                            page?.hideLoading()
                            page?.showTipsDialog(
                                6,
                                "监控商品数据",
                                "您已监控" + result.usedGoodsCount + "/" + result.totalGoodsCount + "个\n（金牌会员可监控" + result.goldGoodCount + "个商品）",
                                null,
                                "监控",
                                "忽略",
                                null,
                                ShowSubtitleAction(this, index, good)
                            )
                        } else {
                            page?.showTipsDialog(
                                6,
                                "监控商品数据",
                                "您已监控" + result.usedGoodsCount + "/" + result.totalGoodsCount + "个\n（金牌会员可监控" + result.goldGoodCount + "个商品）",
                                null,
                                "升级VIP",
                                "忽略",
                                CloseEpisodeAction(this),
                                RefreshEpisodeAction(this)
                            )
                        }

                        // Level 2 mirrors level 1, except that confirming runs
                        // SubmitRequestAction, and a zero count wires CloseSubtitleAction and
                        // ShowPageAction.
                        2 -> if (result.lastGoodsCount != 0) {
                            page?.hideLoading()
                            page?.showTipsDialog(
                                6,
                                "监控商品数据",
                                "您已监控" + result.usedGoodsCount + "/" + result.totalGoodsCount + "个\n（金牌会员可监控" + result.goldGoodCount + "个商品）",
                                null,
                                "监控",
                                "忽略",
                                null,
                                SubmitRequestAction(this, index, good)
                            )
                        } else {
                            page?.showTipsDialog(
                                6,
                                "监控商品数据",
                                "您已监控" + result.usedGoodsCount + "/" + result.totalGoodsCount + "个\n（金牌会员可监控" + result.goldGoodCount + "个商品）",
                                null,
                                "联系客服",
                                "忽略",
                                CloseSubtitleAction(this),
                                ShowPageAction(this)
                            )
                        }
                    }
                    // A count response returns the default instance whether or not a dialog was
                    // shown.
                    StatusPageDefaults.instance
                } else {
                    null
                }
            } else {
                // All three known codes handle a failure the same way: hide loading, post the
                // result's text or the default failure message, and return the default instance.
                if (code == subscribeCode) {
                    page?.hideLoading()
                    (page?.presenter as PagingPresenter?)?.postEvent(
                        if (result != null) result.toString() else "监控失败，请重新尝试"
                    )
                    return StatusPageDefaults.instance
                } else if (code == unsubscribeCode) {
                    page?.hideLoading()
                    (page?.presenter as PagingPresenter?)?.postEvent(
                        if (result != null) result.toString() else "监控失败，请重新尝试"
                    )
                    return StatusPageDefaults.instance
                } else if (code == queryCode) {
                    page?.hideLoading()
                    (page?.presenter as PagingPresenter?)?.postEvent(
                        if (result != null) result.toString() else "监控失败，请重新尝试"
                    )
                    return StatusPageDefaults.instance
                }
            }
        }
        return null
    }

    /**
     * Expects params[0] as the Int position, params[1] as the item (bare, in a holder or in a
     * bundle) and params[2] as the Boolean checked state. It reads params[1] before the size
     * check, so fewer than two params throws. It returns false on every path.
     */
    override fun update(vararg params: Any?): Boolean {
        val good: GoodData? = when (val requestData = params[1]) {
            is GoodData -> requestData
            is ValueHolder<*> -> requestData.value as? GoodData
            is BaseRecyclerAdapter.DataBundle<*> -> requestData.data as? GoodData
            else -> null
        }

        // Exactly three params are needed; otherwise the call does nothing.
        if (good != null && params.size == 3) {
            val isChecked: Boolean = params[2] as Boolean
            if (isChecked) {
                page?.showLoading("请稍后...")
                // Checking the switch does not subscribe directly. It first asks for the
                // monitoring count, and the answer reaches createView under queryCode.
                page?.requestPageContent(params[0] as Int, queryCode, null, MonitoringCountRequest())
            } else {
                // Unchecking passes the whole params array and the good to MonitorResultAction,
                // which runs when the dialog is confirmed.
                page?.showTipsDialog(
                    4,
                    "您取消监控商品？",
                    "停止商品监控后将停止统计相关商品数据",
                    null,
                    "确定",
                    "取消",
                    null,
                    MonitorResultAction(this, params, isChecked, good)
                )
            }
        }
        return false
    }
}
