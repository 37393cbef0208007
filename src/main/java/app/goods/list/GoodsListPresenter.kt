/*
 * Drives a paged goods search list whose position 0 is a sort header. The first page's content is
 * a SearchGoodDataBean; createResult records its selected option and bundles it with the sort
 * direction. getPendingResult builds each SearchGoodsRequest from the keyword, the page counter
 * and the sort fields. The counter is advanced by onPageLoaded and reset by onResume, and onPause
 * resets the sort. A new sort chosen in the header arrives through onParamsChanged, which re-shows
 * the header and refreshes the list.
 */
package app.goods.list

import android.content.Context
import app.android.status.page.ItemAdapter
import app.android.status.page.ListPresenter
import app.android.status.page.StatusContentResult
import app.api.request.GoodsSortTypeRequest
import app.api.request.SearchGoodsRequest
import app.bean.GoodData
import app.bean.ListBean
import app.bean.SearchGoodDataBean
import app.bean.SearchGoodDataBean.SearchGoodOptionBean
import app.bean.SearchGoodOtherParamsBean
import app.library.ui.TypedValuesKt.bundleOf
import app.loader.GoodsMonitorPresenter
import app.sync.merge.GoodMerger
import app.sync.merge.VideoDataHelper

open class GoodsListPresenter(context: Context) : ListPresenter(context) {
    override fun createLoader(hasMore: Boolean, content: Any?): StatusContentResult? {
        // Content is cast to ListBean only when hasMore is true; any other type throws at the
        // cast, and a false hasMore yields null.
        if (hasMore) {
            with(content as ListBean<GoodData>) {
                return StatusContentResult(true, list, isOver, isDenied)
            }
        }
        return null
    }

    private var page = 0

    private var keyword: String? = null

    private var selectedSort: SearchGoodOptionBean? = null
    private var descending: Boolean = true

    override fun createResult(pageIndex: Int, hasMore: Boolean, content: Any?): Pair<Boolean, Any?>? {
        // The loop keeps the last selected option, so if several are flagged the last one wins; if
        // none is flagged, selectedSort keeps its earlier value.
        if (pageIndex == 0 && hasMore) {
            with(content as SearchGoodDataBean) {
                options.forEach {
                    if (it.selected) {
                        selectedSort = it
                    }
                }
                return true to bundleOf(this, SearchGoodOtherParamsBean(selectedSort, descending))
            }
        }
        return super.createResult(pageIndex, hasMore, content)
    }

    /**
     * Only position 0 asks for data, using GoodsSortTypeRequest to fill the header; all other
     * positions return null.
     */
    override fun getItemData(position: Int): Any? {
        return if (position == 0) {
            GoodsSortTypeRequest()
        }else null
    }

    override fun onAdapterAttached(adapter: ItemAdapter) {
        adapter.registerViewHolder(SearchGoodDataBean::class.java, ListStatusPageFactory.instance)
        adapter.registerViewHolder(GoodData::class.java, ListItemViewFactory.instance)
        // Kotlin evaluates arguments left to right, so the three next() values go to the
        // constructor in the order they are taken.
        addEventHandler(GoodsMonitorPresenter(pageInfo.next(), pageInfo.next(), pageInfo.next()))
        addDataChangeHandler(GoodMerger.INSTANCE)
        addDataChangeHandler(VideoDataHelper.INSTANCE)
    }

    override fun update(vararg params: Any?) {
        // Only the "keyword" key is handled; params[1] must be a String or the cast throws. Other
        // keys are ignored.
        if (params[0] == "keyword") {
            keyword = params[1] as String
            host?.dismissPage()
        }
    }

    /**
     * Acts only when params is exactly (Int position, SearchGoodDataBean, SearchGoodOptionBean,
     * Boolean); e.g. (0, bean, option, false) sets an ascending sort and re-shows the header at
     * position 0 with that state.
     */
    override fun onParamsChanged(vararg params: Any?) {
        (params[1] as? SearchGoodDataBean)?.let { bean ->
            if (params.size == 4) {
                (params[2] as? SearchGoodOptionBean)?.let {
                    (params[3] as? Boolean)?.let {
                        selectedSort = params[2] as SearchGoodOptionBean
                        descending = params[3] as Boolean
                        host?.showStatusWith(params[0] as Int, bundleOf(bean, SearchGoodOtherParamsBean((params[2] as SearchGoodOptionBean), params[3] as Boolean)))
                        // The list below the header reloads from page 0 under the new sort.
                        host?.refreshContent()
                    }
                }
            }
        }
    }

    override fun onPageLoaded(content: Any?) {
        // Each loaded page advances to the next page index used by getPendingResult.
        ++page
    }

    override fun onResume() {
        // Restarts the counter so the next request asks for the first page.
        page = 0
    }

    override fun onPause() {
        selectedSort = null
        descending = true
    }

    /**
     * Exposes the current page counter to subclasses.
     */
    protected fun getDataChangeHandlers(): Int {
        return page
    }

    override fun getPendingResult(): Any? {
        val params = HashMap<String, String>()
        // With descending true and an option keyed k with value v, the map is {sortType=desc,
        // k=v}; an option whose key is sortType would overwrite the direction because it is
        // written second.
        params["sortType"] = if (descending) "desc" else "asc"
        selectedSort?.let {
            params[it.key] = it.value
        }
        // A keyword that was never set is sent as an empty string.
        return SearchGoodsRequest(keyword ?: "", page, params)
    }
}
