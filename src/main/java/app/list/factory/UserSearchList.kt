package app.list.factory

import android.content.Context
import app.android.status.page.ItemAdapter
import app.android.status.page.ListPresenter
import app.android.status.page.StatusContentResult
import app.api.request.AliUserListRequest
import app.bean.AliUserBean
import app.bean.ListBean
import app.library.ui.TypedValuesKt.bundleOf
import com.garnoren.app.library.widgets.SwipeRecyclerView

class UserSearchList(context: Context, private val searchKeywords: String?) : ListPresenter(context) {

    private var pageIndex = 0

    override fun createLoader(append: Boolean, data: Any?): StatusContentResult? {
        // The flag is the load's success; a failed load returns null.
        return if (append) {
            data as ListBean<AliUserBean>
            // With no keyword, the page is passed through unchanged and nothing is marked
            // selected.
            if (searchKeywords == null) {
                StatusContentResult(true, data.list, data.isOver, data.isDenied)
            } else {
                // Marks the entry whose uid matches the current selection
                val list = data.list.map { if (it.uid == searchKeywords) bundleOf(it, true) else it }
                StatusContentResult(true, list, data.isOver, data.isDenied)
            }
        } else null
    }

    override fun onAdapterAttached(adapter: ItemAdapter) {
        adapter.registerViewHolder(AliUserBean::class.java, ListItemFactory.instance)
    }

    override fun onViewAttached(view: SwipeRecyclerView) {
        super.onViewAttached(view)
        // 0xFF000000 is opaque black; the cast is needed because the literal exceeds Int range as
        // a Long.
        host?.rootView?.setBackgroundColor(0xFF000000.toInt())
    }

    override fun onPageLoaded(resetData: Any?) {
        // Each loaded page asks for the next page; a resume restarts at page 0, so pages stay sequential
        // between resumes.
        pageIndex++
    }

    override fun onResume() {
        pageIndex = 0
    }

    override fun getPendingResult(): Any {
        // The request carries only the page index; the keyword is used just for marking the
        // selected entry.
        return AliUserListRequest(pageIndex)
    }
}
