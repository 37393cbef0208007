/*
 * Presents a two-item list, a MonitorItem and an OrderStatBean, for one selected AliUserBean
 * account. With no account selected, onResume requests the user list; createView then picks the
 * first user and calls setPage, which requests that account's stats, and those results come back
 * through createView as bundles. Item interactions arrive in onParamsChanged, which can change the
 * monitor index, open a user search popup or launch the monitor route. selectedAccount,
 * selectedIndex and popupWindow hold the state shared across these steps.
 */
package com.garnoren.app.android.ui.main.douplus.account

import android.content.Context
import android.view.Gravity
import android.view.View
import com.garnoren.app.android.R
import app.api.request.AliMonitorRequest
import app.api.request.AliUserListRequest
import app.bean.AliMonitorOtherParamsBean
import app.bean.AliUserBean
import app.bean.FakeDataBean
import app.bean.ListBean
import app.bean.MonitorItem
import app.bean.OrderStatBean
import app.core.holder.ValueHolder
import app.intent.Routes
import app.list.factory.UserSearchList
import app.loader.WeakDelegate
import app.android.status.page.ItemAdapter
import app.android.status.page.ListPresenter
import app.android.status.page.PagingPresenter
import app.android.status.page.PopupStatusPage
import app.library.ui.BaseRecyclerAdapter
import app.library.ui.TypedValuesKt.bundleOf
import com.garnoren.app.library.widgets.SwipeRecyclerView

class AliAccountPage(context: Context) : ListPresenter(context) {

    /**
     * Two request ids taken from pageInfo in declaration order let createView tell user-list
     * results apart from stats results.
     */
    private val listRequestId = pageInfo.next()
    private val userRequestId = pageInfo.next()
    private var selectedIndex = 0
    private var selectedAccount: AliUserBean? = null
    private var popupWindow: PopupStatusPage? = null

    /**
     * Stores the account first, so a later onResume can re-request it, then requests group 1 with
     * the account's uid and the current selectedIndex.
     */
    private fun setPage(account: AliUserBean) {
        selectedAccount = account
        host?.apply {
            requestPageContent(
                1,
                userRequestId,
                bundleOf(
                    OrderStatBean.defaultInstance.create(),
                    AliMonitorOtherParamsBean(account.nickname)
                ),
                AliMonitorRequest(
                    account.uid,
                    selectedIndex
                )
            )
        }
    }

    /**
     * Requests the user list; its result is handled in the listRequestId branch of createView.
     */
    private fun getDataChangeHandlers() {
        host?.requestPageContent(
            1,
            listRequestId,
            null,
            AliUserListRequest(0)
        )
    }

    /**
     * Position 0 carries the selected monitor index and position 1 a default stats bean; their
     * classes match the holder factories registered in onAdapterAttached.
     */
    override fun getItemData(index: Int): Any? =
        when (index) {
            0 -> MonitorItem(selectedIndex)
            1 -> OrderStatBean.defaultInstance.create()
            else -> null
        }

    override fun createView(
        group: Int,
        item: Int,
        rawData: Any,
        holder: Any?,
        isSuccess: Boolean,
        data: Any?
    ): Any? {
        when (item) {
            listRequestId -> {
                // Auto-selects only when nothing is chosen, so a list reload does not override a
                // pick; an empty list leaves the page unselected.
                if (isSuccess && selectedAccount == null) {
                    (data as? ListBean<*>)?.apply {
                        if (list.isNotEmpty()) {
                            (list[0] as? AliUserBean?)?.apply {
                                setPage(this)
                            }
                        }
                    }
                }
                // The user list itself is never shown as an item.
                return null
            }
            userRequestId -> {
                // A successful OrderStatBean is returned bundled with the holder. Any other
                // outcome, including success with another type, posts the data or a fallback
                // message to the PagingPresenter and returns null.
                if (isSuccess) {
                    (data as? OrderStatBean?)?.apply {
                        return bundleOf(
                            this,
                            holder
                        )
                    }
                }
                (host?.presenter as PagingPresenter?)
                    ?.postEvent(data ?: "淘宝联盟用户获取失败")
            }
        }
        return null
    }

    override fun onAdapterAttached(adapter: ItemAdapter) {
        adapter.registerViewHolder(
            MonitorItem::class.java,
            ViewHolderFactory.INSTANCE
        )
        adapter.registerViewHolder(
            OrderStatBean::class.java,
            ItemViewHolderFactory.INSTANCE
        )
    }

    override fun onViewAttached(view: SwipeRecyclerView) {
        super.onViewAttached(view)
        host?.rootView
            ?.setBackgroundResource(R.color.deepBlueColor)
    }

    /**
     * Only removing the selected account clears the selection and resets group 1 to a default
     * stats bean.
     */
    override fun onItemRemoved(any: Any?) {
        if (any is AliUserBean
            && any.uid == selectedAccount?.uid
        ) {
            selectedAccount = null
            host?.apply {
                showStatusWith(
                    1, OrderStatBean
                        .defaultInstance
                        .create()
                )
            }
        }
    }

    /**
     * Builds the key "ali_user_<id>" from an AliUserBean given bare, in a ValueHolder or in a
     * DataBundle; for example, uid 42 gives "ali_user_42".
     */
    override fun getDefaultTitle(data: Any): String? {
        val aliUserBean: AliUserBean? = when (data) {
            is AliUserBean -> data
            is ValueHolder<*> -> data.value as? AliUserBean
            is BaseRecyclerAdapter.DataBundle<*> -> data.data as? AliUserBean
            else -> null
        }
        val id: Any? = if (aliUserBean != null)
            aliUserBean.uid
        else {
            // Without a real user, a FakeDataBean whose cls is AliUserBean or one of its
            // supertypes supplies its clsUniqueId; everything else falls back to the superclass
            // title.
            when (data) {
                is FakeDataBean -> data
                is ValueHolder<*> -> data.value as? FakeDataBean
                is BaseRecyclerAdapter.DataBundle<*> -> data.data as? FakeDataBean
                else -> null
            }.run {
                if (this != null && this.cls.isAssignableFrom(AliUserBean::class.java))
                    this.clsUniqueId
                else
                    null
            }
        }
        return if (id != null) {
            "ali_user_$id"
        } else {
            super.getDefaultTitle(data)
        }
    }

    /**
     * Expects at least two params, with params[1] naming the item that changed.
     */
    override fun onParamsChanged(vararg params: Any?) {
        when (params[1]) {
            is MonitorItem -> {
                // A third param carries the new monitor index, and the list is refreshed to show
                // it.
                if (params.size == 3) {
                    selectedIndex = params[2] as Int
                    host?.refreshAll()
                }
            }
            is OrderStatBean -> {
                // params[2] is the action code: 0 opens the user search under the view in
                // params[3], and 1 opens monitoring for the selected account.
                when (params[2] as Int) {
                    0 -> {
                        val view: View = params[3] as View
                        val searchList: ListPresenter = UserSearchList(context, selectedAccount?.uid)
                        // Events from the search list are routed to this page through a
                        // WeakDelegate.
                        searchList.addEventHandler(WeakDelegate(this))
                        // The companion is stateless; Kotlin reaches the Java class's Companion type, not its field.
                        val popup = PopupStatusPage.Companion(null)
                            .show(
                                context,
                                searchList,
                                view.width,
                                view.height * 6,
                                view,
                                Gravity.BOTTOM,
                                0,
                                0
                            )
                        // The popup is as wide as the anchor view and six anchor heights tall; its
                        // status page's lifeState is linked to the host.
                        host?.link(PopupStatusPage.getStatusPage(popup).lifeState)
                        popupWindow = popup
                    }
                    1 -> {
                        // Does nothing when no account is selected.
                        selectedAccount
                            ?.apply {
                                // 监控
                                Routes.INSTANCE.monitorAliOrder(
                                    uid,
                                    selectedIndex
                                ).launch(context)
                            }
                    }
                }
            }
            is AliUserBean -> {
                // Closes any open search popup before switching to the picked account.
                popupWindow
                    ?.dismiss()
                setPage(
                    params[1]
                            as? AliUserBean
                        ?: return
                )
            }
        }
    }

    /**
     * Clearing the selection lets the next user-list result auto-select the first account again.
     */
    override fun onRetry(data: Any?) {
        selectedAccount = null
        selectedIndex = 0
        super.onRetry(data)
    }

    /**
     * The popup is dismissed and dropped on pause; onResume does not reopen it.
     */
    override fun onPause() {
        popupWindow
            ?.dismiss()
        popupWindow = null
    }

    /**
     * With no account it reloads the user list; otherwise it re-requests the stats of the kept
     * account.
     */
    override fun onResume() {
        if (selectedAccount == null)
            getDataChangeHandlers()
        else
            setPage(selectedAccount!!)
    }

    /**
     * Handles "select", the key DouPlusPage passes to its adapter. A user whose uid differs from
     * the selected one becomes selected and the list refreshes, while a same-uid user or a
     * non-user payload is ignored. Every other call goes to the superclass.
     */
    override fun update(vararg params: Any?) {
        if (params.size == 2)
            when (params[0] as? String) {
                "select" -> {
                    (params[1] as? AliUserBean)
                        ?.takeIf {
                            it.uid != selectedAccount
                                ?.uid
                        }
                        ?.apply {
                            selectedAccount = this
                            host?.refreshAll()
                        }
                    return
                }
            }
        super.update(*params)
    }
}
