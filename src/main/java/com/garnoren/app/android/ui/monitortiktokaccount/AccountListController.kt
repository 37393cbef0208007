package com.garnoren.app.android.ui.monitortiktokaccount

import android.content.Context
import com.garnoren.app.android.R
import app.bean.ListBean
import app.bean.TiktokUser
import app.sync.merge.TiktokUserMerger
import app.android.status.page.ItemAdapter
import app.android.status.page.ListPresenter
import app.android.status.page.StatusContentResult
import com.garnoren.app.android.ui.monitortiktokaccount.action.DeleteAccountAction
import com.garnoren.app.android.ui.monitortiktokaccount.task.LoadAccountsTask
import com.garnoren.app.library.widgets.SwipeRecyclerView

/**
 * Paged list of TikTok accounts with delete support; the page counter grows with each loaded page and
 * returns to 0 on resume.
 */
class AccountListController(context: Context) : ListPresenter(context) {

    private var page = 0

    override fun isLoading(): Boolean = true

    override fun getPendingResult(): Any? = LoadAccountsTask(page)

    override fun createLoader(isSuccess: Boolean, data: Any?): StatusContentResult? {
        if (isSuccess) {
            val loadData = data as ListBean<*>
            // The list is passed on as given, with its isOver and isDenied flags forwarded for
            // paging and permission state.
            return StatusContentResult(true, loadData.list, loadData.isOver, loadData.isDenied)
        }
        return null
    }

    override fun onAdapterAttached(adapter: ItemAdapter) {
        adapter.registerViewHolder(TiktokUser::class.java, DataHolderFactory.instance)
        addDataChangeHandler(TiktokUserMerger.INSTANCE)
        // The delete action gets the page parameter so it can target this list.
        addEventHandler(DeleteAccountAction(pageInfo.next()))
    }

    override fun onViewAttached(view: SwipeRecyclerView) {
        super.onViewAttached(view)
        host?.rootView?.setBackgroundResource(R.color.deepBlueColor)
    }

    override fun onPageLoaded(newParam: Any?) {
        // Each loaded page moves to the next page; pendingResult reads page, so the next
        // LoadAccountsTask asks for it.
        page++
    }

    override fun onResume() {
        page = 0
    }

    override fun onLoaded(data: Any) {
        // Loaded data is inserted at index -2, which the host interprets.
        host?.addAt(-2, data)
    }
}
