/*
 * Drives a paged goods list whose header row holds the goods config (categories and filters) and a
 * status text. Header position 1 requests that config, and its result picks the default category
 * and filter for the row. Each content page is requested with curPage and mask parameters. The
 * content callback records the total, which the first loaded page shows in the header.
 * onParamsChanged turns row and mask events into a new selection, a refreshed header status and a
 * content reload, while onResume resets paging and onPause clears selections.
 */
package com.garnoren.app.android.ui.main.pages.good

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.garnoren.app.android.R
import app.api.request.GoodsQueryRequest
import app.api.request.QueryGoodsCatRequest
import app.bean.FilterConfig as GoodConfigBean
import app.bean.GoodConfigOtherParams
import app.bean.GoodData as GoodDataBean
import app.bean.ListBean
import app.loader.GoodsMonitorPresenter
import app.loader.SearchCommand
import app.sync.merge.GoodMerger
import app.android.status.page.StatusContentResult
import android.view.LayoutInflater
import app.android.status.page.ItemAdapter
import app.android.status.page.ListPresenter
import com.garnoren.app.android.tools.ViewElem
import com.garnoren.app.android.utils.FormatUtils
import app.library.ui.TypedValuesKt.bundleOf
import app.library.ui.TypedValuesKt.typeOf
import app.view.getThreadModule
import app.view.setOnViewClick

class HotGoodPageDelegate(context: Context) : ListPresenter(context) {
    private lateinit var configBean: GoodConfigBean
    private var selectCategory: GoodConfigBean.CategoryBean? = null
    private var selectFilter: GoodConfigBean.FilterBean? = null

    /**
     * Counts pages loaded since onResume; it is sent as the page index of each request, and only
     * its value 0 lets onPageLoaded rewrite the header count.
     */
    private var curPage = 0
    /**
     * Stays -1 until a successful content callback stores the server total; onResume puts it back
     * to -1.
     */
    private var totalCount: Long = -1

    override fun createLoader(isSuccess: Boolean, data: Any?): StatusContentResult? {
        if (isSuccess) {
            // Precondition: a successful content payload must be a ListBean of goods, or this cast
            // throws.
            data as ListBean<GoodDataBean>
            totalCount = data.totalCount
            val list = data.list

            // The list is passed on with its end-of-data and denied flags; a failed load yields
            // null.
            return StatusContentResult(true, list, data.isOver, data.isDenied)
        }
        return null
    }

    override fun createResult(position: Int, isSuccess: Boolean, data: Any?): Pair<Boolean, Any>? {
        // Only the config request at header position 1 is handled here; all other positions and
        // failures fall through to the superclass.
        if (position == 1 && isSuccess) {
            // configBean is lateinit and set only here, so code that reads it must not run before
            // the config has loaded successfully.
            configBean = data as GoodConfigBean
            // The first entry flagged as default wins; with none flagged, the selection is null.
            selectCategory = configBean.categories.firstOrNull { it.isDefault }
            selectFilter = configBean.filters.firstOrNull { it.isDefault }
            return true to (bundleOf(configBean, GoodConfigOtherParams(selectCategory, selectFilter, "正在加载中...")))
        }
        return super.createResult(position, isSuccess, data)
    }

    /**
     * Position 0 is a typed header marker, position 1 the config query; any other header position
     * has no item.
     */
    override fun getItemData(headerPosition: Int): Any? {
        return when (headerPosition) {
            0 -> typeOf("header")
            1 -> QueryGoodsCatRequest()
            else -> null
        }
    }

    override fun onAdapterAttached(adapter: ItemAdapter) {
        adapter.registerViewHolder("header", InputHolderFactory.instance)
        adapter.registerViewHolder(GoodConfigBean::class.java, ItemCallbackHolderFactory.instance)
        adapter.registerViewHolder(GoodDataBean::class.java, ItemViewHolderFactory.instance)
        addEventHandler(SearchCommand(pageInfo.next()))
        addEventHandler(GoodsMonitorPresenter(pageInfo.next(), pageInfo.next(), pageInfo.next()))
        addDataChangeHandler(GoodMerger.INSTANCE)
    }

    override fun onParamsChanged(vararg params: Any?) {
        // Callers pass at least two params. A config in slot 1 with two params means scroll up and
        // reload; with three params, slot 2 carries the new category or filter. A lone category in
        // slot 1 comes from the mask, which is detached first.
        val target = params[1]
        if (target is GoodConfigBean) {
            if (params.size == 2) {
                host?.scrollToHeader()
                context.getThreadModule().postToMainThread(ReloadAction(this))
            } else if (params.size == 3) {
                when (val param = params[2]) {
                    is GoodConfigBean.CategoryBean -> {
                        selectCategory = param
                        host?.showStatusWith(1, bundleOf(configBean, GoodConfigOtherParams(selectCategory, selectFilter, "正在加载中...")))
                        host?.refreshContent()
                    }
                    is GoodConfigBean.FilterBean -> {
                        selectFilter = param
                        host?.showStatusWith(1, bundleOf(configBean, GoodConfigOtherParams(selectCategory, selectFilter, "正在加载中...")))
                        host?.refreshContent()
                    }
                }
            }
        } else if (target is GoodConfigBean.CategoryBean && params.size == 2) {
            host?.detachFromMask()
            selectCategory = target
            host?.showStatusWith(1, bundleOf(configBean, GoodConfigOtherParams(selectCategory, selectFilter, "正在加载中...")))
            host?.refreshContent()
        }
    }

    override fun onPageLoaded(data: Any?) {
        // Only the first page after onResume updates the header. For example, a stored total of
        // 1234 is formatted by formatAmount(1234.0) and followed by the unit suffix.
        if (curPage == 0) {
            // A -1 total count means the content callback never stored a total since onResume,
            // so the header shows the no-data text instead of a count.
            if (totalCount == -1L) {
                host?.showStatusWith(1, bundleOf(configBean, GoodConfigOtherParams(selectCategory, selectFilter, "没有对应数据~")))
            } else {
                host?.showStatusWith(1, bundleOf(configBean, GoodConfigOtherParams(selectCategory, selectFilter, "${FormatUtils.INSTANCE.formatAmount(totalCount.toDouble())}条")))
            }
        }
        // Advancing after every page makes the next getPendingResult ask for the following page.
        curPage++
    }

    override fun onResume() {
        curPage = 0
        totalCount = -1
    }

    override fun onPause() {
        // After a pause both selections are null until a new config result or selection event sets
        // them.
        selectCategory = null
        selectFilter = null
    }

    override fun getPendingResult(): Any? {
        // The page index and the mask parameters built from this delegate's state form each
        // content request.
        return GoodsQueryRequest(curPage, MaskParamsBuilder(this).invoke())
    }

    /**
     * The view factory inflates the category mask with a five-column grid. It wires the root view
     * to CloseClickHandler and closeBtn to ReloadClickHandler, and MaskListInitializer receives
     * this delegate and the context.
     */
    private val mask = ViewElem(
            { parent ->
                val view = LayoutInflater.from(parent.context).inflate(R.layout.main_page_hot_good_mask_category, parent, false)
                view.findViewById<RecyclerView>(R.id.maskList).layoutManager = GridLayoutManager(context, 5)
                view.setOnViewClick(CloseClickHandler(this))
                view.findViewById<View>(R.id.closeBtn).setOnViewClick(ReloadClickHandler(this))
                view
            },
            MaskListInitializer(this, context))

    companion object {
        // Accessors for the Java helpers built with this delegate.
        @JvmStatic
        fun getConfigBean(delegate: HotGoodPageDelegate): GoodConfigBean = delegate.configBean

        @JvmStatic
        fun getSelectCategory(delegate: HotGoodPageDelegate): GoodConfigBean.CategoryBean? = delegate.selectCategory

        @JvmStatic
        fun getSelectFilter(delegate: HotGoodPageDelegate): GoodConfigBean.FilterBean? = delegate.selectFilter

        @JvmStatic
        fun getMask(delegate: HotGoodPageDelegate): ViewElem = delegate.mask
    }
}
