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
import com.garnoren.app.android.general.page.status.StatusPageDelegate
import com.garnoren.app.android.general.page.status.StatusPageRecyclerAdapter
import com.garnoren.app.android.tools.ViewElem
import com.garnoren.app.android.utils.NumberUtils
import com.garnoren.app.library.item.toItem
import com.garnoren.app.library.item.with
import com.garnoren.app.library.layout.ViewCreator
import app.view.getThreadModule
import app.view.setOnViewClick

class HotGoodPageDelegate(context: Context) : StatusPageDelegate(context) {
    private lateinit var configBean: GoodConfigBean
    private var selectCategory: GoodConfigBean.CategoryBean? = null
    private var selectFilter: GoodConfigBean.FilterBean? = null

    private var curPage = 0
    private var totalCount: Long = -1

    override fun onProcessContentCallback(isSuccess: Boolean, data: Any?): StatusContentResult? {
        if (isSuccess) {
            data as ListBean<GoodDataBean>
            totalCount = data.totalCount
            val list = data.list

            return StatusContentResult(true, list, data.isOver, data.isDenied)
        }
        return null
    }

    override fun onProcessHeaderCallback(position: Int, isSuccess: Boolean, data: Any?): Pair<Boolean, Any?>? {
        if (position == 1 && isSuccess) {
            // Header position 1 is the result of QueryGoodsCatRequest; configBean must be set here
            // before any click or content callback uses it, since it is lateinit.
            configBean = data as GoodConfigBean
            // The initial selection is the first category and filter flagged as selected, or null
            // when none is.
            selectCategory = configBean.categories.firstOrNull { it.isSelected }
            selectFilter = configBean.filters.firstOrNull { it.isSelected }
            return true to (configBean with GoodConfigOtherParams(selectCategory, selectFilter, "正在加载中..."))
        }
        return super.onProcessHeaderCallback(position, isSuccess, data)
    }

    override fun requestHeader(headerPosition: Int): Any? {
        return when (headerPosition) {
            0 -> "header".toItem()
            1 -> QueryGoodsCatRequest()
            else -> null
        }
    }

    override fun registerAdapter(adapter: StatusPageRecyclerAdapter) {
        adapter.registerViewHolderByName("header", InputHolderFactory.instance)
        adapter.registerViewHolder(GoodConfigBean::class.java, ItemCallbackHolderFactory.instance)
        adapter.registerViewHolder(GoodDataBean::class.java, ItemViewHolderFactory.instance)
        // These receivers all share the page request object, registered once together with the
        // view holders.
        onDataReceived(SearchCommand(pageInfo.request))
        onDataReceived(GoodsMonitorPresenter(pageInfo.request, pageInfo.request, pageInfo.request))
        onDataReceived(GoodMerger)
    }

    override fun onViewHolderCall(vararg params: Any) {
        val target = params[1]
        if (target is GoodConfigBean) {
            // Two params on the config item trigger a full reload after scrolling to the header;
            // three params carry the chosen category or filter.
            if (params.size == 2) {
                host?.scrollToHeader()
                context.getThreadModule().execute(ReloadAction(this))
            } else if (params.size == 3) {
                when (val param = params[2]) {
                    is GoodConfigBean.CategoryBean -> {
                        selectCategory = param
                        host?.showStatusWith(1, configBean with GoodConfigOtherParams(selectCategory, selectFilter, "正在加载中..."))
                        // Clearing data after updating the header lets the list reload with the
                        // new selection, shown with the loading text meanwhile.
                        host?.clearData()
                    }
                    is GoodConfigBean.FilterBean -> {
                        selectFilter = param
                        host?.showStatusWith(1, configBean with GoodConfigOtherParams(selectCategory, selectFilter, "正在加载中..."))
                        host?.clearData()
                    }
                }
            }
        } else if (target is GoodConfigBean.CategoryBean && params.size == 2) {
            host?.lifeStateCallback()
            selectCategory = target
            host?.showStatusWith(1, configBean with GoodConfigOtherParams(selectCategory, selectFilter, "正在加载中..."))
            host?.clearData()
        }
    }

    override fun onContentSuccess(data: Any?) {
        // The header text is only refreshed for the first page; later pages keep the count shown
        // after page zero loaded.
        if (curPage == 0) {
            // A -1 total count means the content callback never stored a total since initContent,
            // so the header shows the no-data text instead of a count.
            if (totalCount == -1L) {
                host?.showStatusWith(1, configBean with GoodConfigOtherParams(selectCategory, selectFilter, "没有对应数据~"))
            } else {
                host?.showStatusWith(1, configBean with GoodConfigOtherParams(selectCategory, selectFilter, "${NumberUtils.formatAmount(totalCount.toDouble())}条"))
            }
        }
        // Incremented after each successful load so the next requestContent asks for the following
        // page.
        curPage++
    }

    override fun initContent() {
        // Resetting to -1 marks the total as unknown until the next content callback.
        curPage = 0
        totalCount = -1
    }

    override fun initHeader() {
        selectCategory = null
        selectFilter = null
    }

    override fun requestContent(): Any? {
        // The current page and the parameters built from this delegate form the query.
        return GoodsQueryRequest(curPage, MaskParamsBuilder(this).build() as HashMap<String, Any?>)
    }

    private val mask = ViewElem(
            { parent ->
                val view = ViewCreator.createView<View>(parent, R.layout.main_page_hot_good_mask_category)
                // The mask list shows its items in a grid of five columns.
                view.findViewById<RecyclerView>(R.id.maskList).layoutManager = GridLayoutManager(context, 5)
                view.setOnViewClick(CloseClickHandler(this))
                view.findViewById<View>(R.id.closeBtn).setOnViewClick(ReloadClickHandler(this))
                view
            },
            MaskListInitializer(this, context))

    companion object
}
