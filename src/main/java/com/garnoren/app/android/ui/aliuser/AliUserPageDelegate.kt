/*
 * Presents a paged list of AliUserBean accounts: each successful load becomes a
 * StatusContentResult, and the next page is requested with an AliUserListRequest carrying a count
 * of pages loaded since the last resume. Rows are built by the AliUserBean holder factory, list
 * changes pass through AliUserMerger, and delete events pass through AliUserDeleter, all
 * registered when the adapter attaches.
 */
package com.garnoren.app.android.ui.aliuser

import android.content.Context
import com.garnoren.app.android.R
import app.bean.AliUserBean
import app.bean.ListBean
import app.sync.merge.AliUserMerger
import app.android.status.page.StatusContentResult
import app.android.status.page.ItemAdapter
import app.android.status.page.ListPresenter
import app.api.request.AliUserListRequest
import com.garnoren.app.android.ui.aliuser.delete.AliUserDeleter
import com.garnoren.app.library.widgets.SwipeRecyclerView

class AliUserPageDelegate(context: Context) : ListPresenter(context) {
    private var itemCount = 0

    /**
     * A failed load gives null. A success casts the data to ListBean, so any other payload throws,
     * and copies its list and its over and denied flags.
     */
    override fun createLoader(success: Boolean, data: Any?): StatusContentResult? {
        if (success) {
            data as ListBean<AliUserBean>
            return StatusContentResult(true, data.list, data.isOver, data.isDenied)
        }
        return null
    }

    override fun isLoading(): Boolean = true

    override fun onAdapterAttached(adapter: ItemAdapter) {
        adapter.registerViewHolder(AliUserBean::class.java, AliUserViewHolderFactory.INSTANCE)
        addDataChangeHandler(AliUserMerger.INSTANCE)
        addEventHandler(AliUserDeleter(pageInfo.next()))
    }

    override fun onViewAttached(view: SwipeRecyclerView) {
        super.onViewAttached(view)
        // Runs after super.onViewAttached; with no host, neither the background nor the aliAuth
        // subscription that onCategoryEvent needs is set.
        host?.rootView?.setBackgroundResource(R.color.deepBlueColor)
        host?.registerCategoryDispatch("aliAuth")
    }

    /**
     * "aliAuth" (sent by the shop authorisation page) with true: a shop account was added, so the
     * list is loaded again from the server.
     */
    override fun onCategoryEvent(category: String, any: Any?) {
        if (category == "aliAuth" && any == true) host?.refreshAll()
        super.onCategoryEvent(category, any)
    }

    /**
     * Each loaded page bumps the counter that getPendingResult passes to AliUserListRequest; onResume
     * sets it back to 0.
     */
    override fun onPageLoaded(data: Any?) {
        itemCount++
    }

    override fun getPendingResult(): Any? = AliUserListRequest(itemCount)

    override fun onLoaded(data: Any) {
        host?.addAt(-2, data)
    }

    override fun onResume() {
        itemCount = 0
    }
}
