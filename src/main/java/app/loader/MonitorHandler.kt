/*
 * Turns the results of follow, monitor and quota requests on a status page into messages,
 * confirmation dialogs and updated row data. update starts each flow from a row toggle: changing
 * the follow state or turning monitoring off asks for confirmation, while turning monitoring on
 * shows loading and requests the remaining monitor count under dialogCode. createView then handles
 * each response by its request code. A quota answer picks a dialog from the card level and the
 * remaining count, and a follow or watch answer posts a message, returns the row data rebundled
 * with the new flag and broadcasts a dataChanged event.
 */
package app.loader

import app.android.status.page.PagingPresenter
import app.android.status.page.StatusPageDefaults
import app.android.status.page.StatusPageHost
import app.api.request.MonitoringCountRequest
import app.bean.AnchorDataBean
import app.bean.AnchorDataOtherParamsBean
import app.bean.MonitorAnchorDataBean
import app.bean.MonitorCountBean
import app.bean.SubscribeDataBean
import app.config.AppCore
import app.core.holder.ValueHolder
import app.library.ui.BaseRecyclerAdapter
import app.library.ui.TypedValuesKt.bundleOf
import com.garnoren.app.android.environment.integration.DispatcherModule
import com.garnoren.app.android.ui.main.accountlist.PrimaryPageList

/**
 * createView compares its code against these four values, so they should differ: an if chain or a
 * when matches only the first equal code.
 */
internal class MonitorHandler(
  internal val watchCode: Int,
  internal val unwatchCode: Int,
  private val dialogCode: Int,
  internal val followCode: Int,
) : StatusPageHost() {

  companion object {
    // The request code the monitor-confirm lambdas (ShowLoadingCallback, ShowRetryLoadingAction) send under.
    @JvmStatic
    fun getWatchCode(handler: MonitorHandler): Int = handler.watchCode
  }

  /**
   * Returns null when the row holds no AnchorDataBean, a new bundle for a successful follow or
   * watch result, and StatusPageDefaults.instance otherwise. A call counts as a success only when
   * status is true and extKey is non-null; extKey is then the parsed response.
   */
  override fun createView(position: Int, code: Int, dataSrc: Any?, ext: Any?, status: Boolean, extKey: Any?): Any? {
    val data = dataSrc.toBean<AnchorDataBean>()
    if (data != null) {
      if (status && extKey != null) {
        if (extKey is SubscribeDataBean && code == followCode) {
          val presenter = page?.presenter as? PagingPresenter
          val subscribeData = extKey as SubscribeDataBean
          // Tips from the server win over the local default, which is chosen by the new
          // isSubscribe flag.
          presenter?.postEvent(subscribeData.tips ?: if (subscribeData.isSubscribe) "播主已关注" else "关注已取消")

          // Receivers get only the follow flag, with monitor null, but the returned row keeps its
          // earlier monitor flag: for ext = (false, true) and isSubscribe true, the row becomes
          // (true, true) and the broadcast carries (true, null).
          val other = AnchorDataOtherParamsBean(subscribeData.isSubscribe, null)
          return bundleOf(dataSrc, 
            if (ext is AnchorDataOtherParamsBean) AnchorDataOtherParamsBean(subscribeData.isSubscribe, ext.monitor) else other
          ).apply {
            // These dispatches run as side effects while the returned bundle is built:
            // PrimaryPageList is notified directly, and dataChanged listeners get the partial
            // flags.
            AppCore.getModule(DispatcherModule::class.java).apply {
              dispatchSpecifiedReceiver(PrimaryPageList::class.java)
              dispatchCategoryReceiver("dataChanged", bundleOf(dataSrc, other))
            }
          }
        } else if (extKey is MonitorCountBean && code == dialogCode) {
          (extKey as MonitorCountBean)
            .also {
              // Level 0 shows the membership prompt whatever lastCount is. Levels 1 and 2 branch
              // on lastCount, and any other level shows no dialog and falls through to the default
              // return.
              when (it.cardLevel) {
                0 -> page?.let { p ->
                  p.showTipsDialog(
                    6,
                    "您要监控播主?",
                    "加入会员获得相关权限",
                    null,
                    "确定",
                    "取消",
                    CloseDialogAction(this),
                    RefreshCacheAction(this)
                  )
                }
                // Only the dialogs for a nonzero count pass position and data to their confirm
                // action, so the watch request can target this row.
                1 -> if (it.lastCount != 0) {
                  // 剩余次数不为0
                  page?.let { p ->
                    p.showTipsDialog(
                      6,
                      "您要监控播主？",
                      "点击确定将消耗您1次监控次数\n（您还可监控${it.lastCount}名播主）",
                      null,
                      "确定",
                      "取消",
                      CloseLoaderAction(this),
                      ShowLoadingCallback(this, position, data),
                    )
                  }
                } else {
                  // 剩余次数为零
                  page?.let { p ->
                    p.showTipsDialog(
                      6,
                      "您要监控播主?",
                      "监控权限已用完，升级会员，获得更多权益",
                      null,
                      "确定",
                      "取消",
                      CloseLoaderCallback(this),
                      RefreshDetailAction(this)
                    )
                  }
                }
                // Same as level 1 except for the dialog shown when the count is zero, which has
                // its own confirm label and actions.
                2 -> if (it.lastCount != 0) {
                  // 剩余次数不为0
                  page?.let { p ->
                    p.showTipsDialog(
                      6,
                      "您要监控播主？",
                      "点击确定将消耗您1次监控次数\n（您还可监控${it.lastCount}名播主）",
                      null,
                      "确定",
                      "取消",
                      CloseRetryAction(this),
                      ShowRetryLoadingAction(this, position, data),
                    )
                  }
                } else {
                  // 剩余次数为零
                  page?.let { p ->
                    p.showTipsDialog(
                      6,
                      "您要监控播主？",
                      "监控权限已用完，如有更多需求，请联系客服",
                      null,
                      "联系客服",
                      "取消",
                      CloseStateAction(this),
                      RefreshStateAction(this),
                    )
                  }
                }
              }
            }
        } else if (extKey is MonitorAnchorDataBean && (code == watchCode || code == unwatchCode)) {
          // Loading was shown before the count request, so it is hidden here before the result is
          // reported.
          page?.hideLoading()
          val presenter = page?.presenter as? PagingPresenter
          // The fallback text depends on which code arrived, not on isMonitor.
          val v = if (code == watchCode) "监控已设置" else "监控已取消"
          val monitor = (extKey as MonitorAnchorDataBean).isMonitor
          (extKey as MonitorAnchorDataBean).also {
            presenter?.postEvent(it.tips ?: v)
          }
          // This mirrors the follow case: the broadcast carries only the monitor flag, and the
          // returned row keeps ext.subscribe.
          val other = AnchorDataOtherParamsBean(null, monitor)
          return bundleOf(dataSrc, 
            if (ext is AnchorDataOtherParamsBean) AnchorDataOtherParamsBean(ext.subscribe, monitor) else other
          ).apply {
            AppCore.getModule(DispatcherModule::class.java).apply {
              dispatchSpecifiedReceiver(PrimaryPageList::class.java)
              dispatchCategoryReceiver("dataChanged", bundleOf(dataSrc, other))
            }
          }
        }
      } else {
        // This path is also taken when status is true but extKey is null. A non-null extKey is
        // shown through toString as the error; otherwise a fallback message is used.
        when (code) {
          watchCode -> {
            page?.hideLoading()
            (page?.presenter as? PagingPresenter)?.postEvent(extKey?.toString() ?: "监控失败，请重新尝试")
          }
          unwatchCode -> {
            page?.hideLoading()
            (page?.presenter as? PagingPresenter)?.postEvent(extKey?.toString() ?: "监控失败，请重新尝试")
          }
          dialogCode -> {
            page?.hideLoading()
            (page?.presenter as? PagingPresenter)?.postEvent(extKey?.toString() ?: "监控失败，请重新尝试")
          }
          // Unlike the other codes, a follow failure does not call hideLoading.
          followCode -> (page?.presenter as? PagingPresenter)?.postEvent(extKey?.toString() ?: "关注失败，请重新尝试")
        }
      }

      // Reached after a dialog, a failure, or a success whose extKey type does not match its code.
      return StatusPageDefaults.instance
    }
    return null
  }

  /**
   * Expects args as [request id, row data, toggle kind, new Boolean]. Kind 1 is monitoring and
   * kind 0 is following. Returns false if the row has no AnchorDataBean, args does not have
   * exactly four entries, or the kind is neither 0 nor 1.
   */
  override fun update(vararg args: Any?): Boolean {
    val data = args[1].toBean<AnchorDataBean>() ?: return false
    if (args.size == 4) {
      if (args[2] == 1) {
        val monitor = args[3] as Boolean
        // Turning monitoring off is confirmed first, and the confirm task receives args and data
        // so it can issue the request.
        if (!monitor) {
          page?.showTipsDialog(
            4,
            "取消监控播主",
            "取消监控，将在 \"我的关注\" 中播主列表中消失",
            null,
            "确定",
            "忽略",
            null,
            MonitorStartTask(this, args, monitor, data)
          )
        } else {
          // Turning monitoring on sends no watch request here; it fetches the quota under
          // dialogCode, and createView's quota dialog leads to the actual request.
          page?.showLoading("请稍后...")
          page?.requestPageContent(args[0] as Int, dialogCode, null, MonitoringCountRequest())
        }
        return true
      } else if (args[2] == 0) {
        val subscribe = args[3] as Boolean
        // Follow changes are confirmed in both directions, and only the texts depend on the new
        // state.
        page?.showTipsDialog(
          5,
          if (subscribe) "关注播主" else "取消关注播主",
          if (subscribe) "关注播主，方便在 \"我的关注中\" 查看播主动态" else "取消关注，将在 \"我的关注中\" 播主列表中消失",
          null,
          "确定",
          "忽略",
          null,
          MonitorStopTask(this, args, subscribe, data)
        )
        return true
      }
    }

    return false
  }
}

/**
 * The anchor carried by a row's data: a bare bean, a ValueHolder's value or a DataBundle's data.
 */
private inline fun <reified T> Any?.toBean(): T? = when (this) {
  is T -> this
  is ValueHolder<*> -> value as? T
  is BaseRecyclerAdapter.DataBundle<*> -> data as? T
  else -> null
}
