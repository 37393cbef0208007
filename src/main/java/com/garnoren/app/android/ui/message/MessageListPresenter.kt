/*
 * Drives a message list page whose index 0 is a settings row, loaded by MessageSettingRequest,
 * followed by paged MessageBean rows from MessageListRequest. Row events arrive through
 * onParamsChanged, which either opens confirm dialogs or asks the host to send toggle or delete
 * requests tagged with action ids. Replies come back through createView, keyed by those ids, and
 * either rebuild a row, remove rows or post a message. Two nullable flags cache the latest push
 * and popup switch states until onPause clears them, and page counts loads since the last
 * onResume.
 */
package com.garnoren.app.android.ui.message

import android.content.Context
import android.support.v7.widget.RecyclerView
import app.android.status.page.ItemAdapter
import app.android.status.page.ListPresenter
import app.android.status.page.StatusContentResult
import app.android.status.page.StatusPageDefaults
import app.api.request.ClickMessageRequest
import app.api.request.MessageListRequest
import app.api.request.MessageSettingRequest
import app.api.request.SetDialogRequest
import app.api.request.SetPushRequest
import app.bean.ListBean
import app.bean.MessageBean
import app.bean.MessageOtherParamsBean
import app.bean.MessageSettingBean
import app.bean.MessageSettingOtherParamsBean
import app.config.AppCore
import app.library.ui.TypedValuesKt.bundleOf as withOtherParams
import com.garnoren.app.android.ui.message.actions.MessageDataViewHolder
import com.garnoren.app.android.R
import com.garnoren.app.library.widgets.SwipeRecyclerView

class MessageListPresenter constructor(context: Context) : ListPresenter(context) {
    companion object {
        // Accessors for the action ids used by the dialog callbacks
        @JvmStatic
        fun getDeleteId(e: MessageListPresenter) = e.deleteActionId

        @JvmStatic
        fun getClearId(e: MessageListPresenter) = e.clearActionId
    }

    /**
     * Four action ids drawn in declaration order from pageInfo.next(); createView compares each
     * reply's id against them to pick a branch.
     */
    private val notificationActionId = pageInfo.next()
    private val popupActionId = pageInfo.next()
    private val deleteActionId = pageInfo.next()
    private val clearActionId = pageInfo.next()

    /**
     * Page number sent with MessageListRequest; onResume resets it to 0 and each onPageLoaded advances
     * it by one.
     */
    private var page = 0

    /**
     * Latest push-reminder state. Null means unknown; it is also set to false locally when system
     * notifications are off.
     */
    private var notificationEnabled: Boolean? = null
    /**
     * Latest popup-reminder state from a successful reply; passed along with notificationEnabled
     * when the settings row is redrawn locally.
     */
    private var popupEnabled: Boolean? = null

    override fun onAdapterAttached(adapter: ItemAdapter) {
        super.onAdapterAttached(adapter)
        // Settings rows and message rows each get their own view holder factory.
        adapter.registerViewHolder(MessageSettingBean::class.java, MessageItemViewHolderFactory.INSTANCE)
        adapter.registerViewHolder(MessageBean::class.java, MessageHeaderViewHolderFactory.INSTANCE)
    }

    override fun onViewAttached(view: SwipeRecyclerView) {
        super.onViewAttached(view)
        view.setBackgroundColor(AppCore.resourceModule.getColor2(R.color.blackColor))
    }

    /**
     * Commands from the page: a lone "clear" from the header, otherwise a row's
     * (position, data, action, ...) event.
     */
    override fun onParamsChanged(vararg params: Any?) {
        // One argument goes to onClearAll and three or more go to onItemClick, so ("clear") and
        // (3, bean, 0) differ; exactly two arguments are ignored.
        if (params.size == 1) onClearAll(*params) else if (params.size > 2) onItemClick(*params)
    }

    fun onClearAll(vararg params: Any?) {
        // Only the literal "clear" opens the dialog; confirming it runs LoadFirstPageAction with
        // this presenter.
        if (params.size == 1 && params[0] == "clear") {
            getHost()?.showTipsDialog(6, "您要删除全部消息记录？", "清空消息记录后，不可恢复", null, "确定", "取消", null, LoadFirstPageAction(this))
        }
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? = null

    /**
     * Only the first load builds a result, from the ListBean passed as extra (its list plus over
     * and denied flags); later calls return null.
     */
    override fun createLoader(first: Boolean, extra: Any?): StatusContentResult? {
        if (first) {
            val l = extra as ListBean<MessageBean>
            return StatusContentResult(true, l.list, l.isOver, l.isDenied)
        }
        return null
    }

    /**
     * Asks for the current page, so after two onPageLoaded calls since onResume this sends page 2.
     */
    override fun getPendingResult(): Any? {
        return MessageListRequest(page)
    }

    /**
     * params layout: [0] row position, [1] row data, [2] control id, [3] the new switch state for
     * settings rows.
     */
    fun onItemClick(vararg params: Any?) {
        val record = params[1]
        if (record is MessageSettingBean) {
            val id = params[2] as Int
            // Control 0 on the settings row toggles the popup reminder.
            if (id == 0) {
                getHost()?.showLoading("请稍后...")
                getHost()?.requestPageContent(params[0] as Int, popupActionId, null, SetDialogRequest(params[3] as Boolean))
            } else if (id == 1) {
                if (params[3] as Boolean) {
                    if (AppCore.systemModule.areNotificationsEnabled()) {
                        getHost()?.showLoading("请稍后...")
                        getHost()?.requestPageContent(params[0] as Int, notificationActionId, null, SetPushRequest(true))
                    } else {
                        notificationEnabled = false
                        getHost()?.presenter?.postEvent("请开启通知权限")
                        AppCore.systemModule.openNotificationSettings()
                        getHost()?.showStatusWith(params[0] as Int, withOtherParams(record, MessageSettingOtherParamsBean(popupEnabled, notificationEnabled)))
                    }
                } else {
                    getHost()?.showLoading("请稍后...")
                    getHost()?.requestPageContent(params[0] as Int, notificationActionId, null, SetPushRequest(false))
                }
            }
        } else if (record is MessageBean) {
            val id = params[2] as Int
            // Control 0 on a message asks for confirmation and then runs DeleteMessageAction;
            // control 1 reports a click.
            if (id == 0) {
                getHost()?.showTipsDialog(6, "您要删除本条消息记录？", "删除消息记录后，不可恢复", null, "确定", "取消", null, DeleteMessageAction(this, params, record))
            } else if (id == 1) {
                // The click report is queued without waiting for a reply, and the row is redrawn
                // with MessageOtherParamsBean(true) at once.
                AppCore.httpModule.enqueue(ClickMessageRequest(record.uuid))
                getHost()?.showStatusWith(params[0] as Int, withOtherParams(record, MessageOtherParamsBean(true)))
            }
        }
    }

    /**
     * Handles replies by action id. Each branch hides loading and returns
     * StatusPageDefaults.instance unless it builds a new settings row; any other id goes to super.
     */
    override fun createView(index: Int, what: Int, rawData: Any, args: Any?, success: Boolean, error: Any?): Any? {
        if (what == deleteActionId) {
            if (success) {
                getHost()?.presenter?.postEvent("记录已删除")
                getHost()?.refreshAll()
            } else {
                // A String error is posted as is; anything else falls back to generic text.
                getHost()?.presenter?.postEvent(error.let { if (it is String) it else "删除失败，请重新尝试" })
            }
            getHost()?.hideLoading()
            return StatusPageDefaults.instance
        } else if (what == clearActionId) {
            if (success) {
                getHost()?.presenter?.postEvent("记录已删除")
                getHost()?.deleteAt(index)
            } else {
                getHost()?.presenter?.postEvent(error.let { if (it is String) it else "删除失败，请重新尝试" })
            }
            getHost()?.hideLoading()
            return StatusPageDefaults.instance
        } else if (what == notificationActionId) {
            getHost()?.hideLoading()
            // Only a settings row can be rebuilt; for other row data the reply is dropped once
            // loading is hidden.
            if (rawData !is MessageSettingBean) {
                return StatusPageDefaults.instance
            }
            // On success the new state arrives in error as a Boolean; success with a non-Boolean
            // value is handled as failure.
            if (success && error is Boolean) {
                notificationEnabled = error
            } else {
                getHost()?.presenter?.postEvent(error.let { if (it is String) it else "修改推送提醒失败" })
                return StatusPageDefaults.instance
            }
            // The other switch keeps its value from args, so push true with a prior popup of false
            // gives (false, true); a missing args gives null.
            val otherParams = args as? MessageSettingOtherParamsBean
            return withOtherParams(rawData, MessageSettingOtherParamsBean(otherParams?.allowDialogRemind, error))
        } else if (what == popupActionId) {
            getHost()?.hideLoading()
            if (rawData !is MessageSettingBean) {
                return StatusPageDefaults.instance
            }
            if (success && error is Boolean) {
                popupEnabled = error
            } else {
                getHost()?.presenter?.postEvent(error.let { if (it is String) it else "修改弹窗提醒失败" })
                return StatusPageDefaults.instance
            }
            val otherParams = args as? MessageSettingOtherParamsBean
            return withOtherParams(rawData, MessageSettingOtherParamsBean(error, otherParams?.allowPushRemind))
        }
        return super.createView(index, what, rawData, args, success, error)
    }

    override fun onPageLoaded(extra: Any?) {
        page += 1
    }

    /**
     * For the settings row at index 0, if the bean allows push but system notifications are off,
     * the row is shown with push off and a prompt is posted.
     */
    override fun createResult(index: Int, success: Boolean, result: Any?): Pair<Boolean, Any?>? {
        if (index == 0 && success) {
            val bean = result as MessageSettingBean

            if (!AppCore.systemModule.areNotificationsEnabled() && bean.isAllowPushRemind) {
                notificationEnabled = false
                getHost()?.presenter?.postEvent("需要开启通知权限才可使用推送提醒")
                return Pair(true, withOtherParams(bean, MessageSettingOtherParamsBean(null, false)))
            }
        }
        return super.createResult(index, success, result)
    }

    /**
     * Only index 0 has its own request, the settings request; every other index returns null.
     */
    override fun getItemData(index: Int): Any? {
        if (index == 0) {
            return MessageSettingRequest()
        }
        return null
    }

    /**
     * Restarts paging at page 0 on each resume; the cached switch states are cleared only in
     * onPause.
     */
    override fun onResume() {
        page = 0
    }

    /**
     * Forgets cached switch states so values from before the pause are not reused.
     */
    override fun onPause() {
        super.onPause()
        notificationEnabled = null
        popupEnabled = null
    }
}
