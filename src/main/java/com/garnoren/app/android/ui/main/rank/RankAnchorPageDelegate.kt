/*
 * Runs a ranking page with two header rows followed by paged anchor data: a category row loaded by
 * UserCategoryRequest and a row typed "time". Results come in through createResult and
 * createLoader, and the first successful header 0 result is kept as configBean. onParamsChanged
 * reacts to changes keyed on the type of the second parameter. It stores the chosen category or
 * time, redraws the matching header through showStatusWith and refreshes the content. Each content
 * request is built in getPendingResult from the page counter, which onResume zeroes and
 * onPageLoaded advances.
 */
package com.garnoren.app.android.ui.main.rank

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import com.garnoren.app.android.R
import app.api.request.UserCategoryRequest
import app.api.request.UserListRequest
import app.bean.MonitorOptionBean as AnchorConfigBean
import app.bean.AnchorDataBean
import app.bean.ListBean
import app.loader.MonitorHandler
import app.sync.merge.AnchorMerger
import app.android.status.page.StatusContentResult
import app.android.status.page.ItemAdapter
import app.android.status.page.ListPresenter
import com.garnoren.app.android.tools.ViewElem
import app.library.ui.BaseRecyclerAdapter
import app.library.ui.TypedValuesKt.bundleOf
import app.library.ui.TypedValuesKt.typeOf
import app.view.getThreadModule
import app.view.setOnViewClick

class RankAnchorPageDelegate(context: Context, private val rankType: String) : ListPresenter(context) {

    companion object {
        // Accessors for the Java helpers built with this delegate.
        @JvmStatic
        fun getConfigBean(delegate: RankAnchorPageDelegate): AnchorConfigBean = delegate.configBean

        @JvmStatic
        fun getSelectCategory(delegate: RankAnchorPageDelegate): AnchorConfigBean.MonitorOption? = delegate.selectCategory

        @JvmStatic
        fun getRankType(delegate: RankAnchorPageDelegate): String = delegate.rankType

        @JvmStatic
        fun getSelectRankTime(delegate: RankAnchorPageDelegate): Int = delegate.selectRankTime

        @JvmStatic
        fun getMask(delegate: RankAnchorPageDelegate): ViewElem = delegate.mask
    }

    /**
     * Set from a successful header 0 result in createResult. Reading it before then, as the
     * MonitorOption branch of onParamsChanged does, throws UninitializedPropertyAccessException.
     */
    private lateinit var configBean: AnchorConfigBean
    /**
     * Holds the category the user chose. Null means none is chosen, and onPause sets it back to
     * null.
     */
    private var selectCategory: AnchorConfigBean.MonitorOption? = null
    /**
     * Starts at 0 but onPause sets it to 1, so every header reload starts from time value 1.
     */
    private var selectRankTime: Int = 0

    init {
        // The four pageInfo.next() calls are evaluated left to right, so the handler receives four
        // successive values.
        addEventHandler(MonitorHandler(pageInfo.next(), pageInfo.next(), pageInfo.next(), pageInfo.next()))
        addDataChangeHandler(AnchorMerger.INSTANCE)
    }

    /**
     * The lambda receives the parent group and inflates the mask without attaching it. It lays the
     * mask's list out in a five-column grid, sends clicks on the whole mask to
     * RankRetryClickHandler and sends the close button to RankReloadClickHandler. MaskListBinder
     * fills the list.
     */
    private val mask: ViewElem = ViewElem({
        val itemView = LayoutInflater.from(it.context).inflate(
            R.layout.main_page_rank_anchor_mask_category, it, false
        )
        itemView.findViewById<RecyclerView>(R.id.maskList).layoutManager = GridLayoutManager(context, 5)
        itemView.setOnViewClick(RankRetryClickHandler(this))
        itemView.findViewById<View>(R.id.closeBtn).setOnViewClick(RankReloadClickHandler(this))
        itemView
    }, MaskListBinder(this, context))
    /**
     * Zero-based page index for the next content request. onResume resets it and each
     * successful load advances it.
     */
    private var curPage: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun createLoader(isSuccess: Boolean, data: Any?): StatusContentResult? {
        // On success, data must be a ListBean; its list and its isOver and isDenied flags go
        // straight into the result. A failed load yields null.
        return if (isSuccess) {
            val w = data as ListBean<AnchorDataBean>
            StatusContentResult(true, w.list, w.isOver, w.isDenied)
        }
        else return null
    }

    override fun createResult(position: Int, isSuccess: Boolean, data: Any?): Pair<Boolean, Any>? {
        // Only header 0 carries the config bean, and a later success overwrites it. The result
        // still goes to the base class either way.
        if (position == 0 && isSuccess) {
            configBean = data as AnchorConfigBean
        }
        return super.createResult(position, isSuccess, data)
    }

    override fun getItemData(headerPosition: Int): Any? {
        // Position 0 gets a category request and position 1 gets the type marker named "time".
        // onAdapterAttached maps that name to a holder factory and onParamsChanged matches it by
        // name. Other positions have no header data.
        return when (headerPosition) {
            0 -> UserCategoryRequest()
            1 -> typeOf("time")
            else -> null
        }
    }

    override fun onAdapterAttached(adapter: ItemAdapter) {
        adapter.registerViewHolder(AnchorConfigBean::class.java, GridViewHolderFactory.INSTANCE)
        adapter.registerViewHolder("time", ListViewHolderFactory.INSTANCE)
        adapter.registerViewHolder(AnchorDataBean::class.java, HeaderViewHolderFactory.INSTANCE)
    }

    override fun onParamsChanged(vararg params: Any?) {
        // Dispatch goes by the type of params[1] and then by params.size. params[0] is never read,
        // and any other combination is ignored. Example: (x, config, option) stores option,
        // redraws header 0 with both values and reloads the content.
        when {
            params[1] is AnchorConfigBean -> {
                when (params.size) {
                    2 -> {
                        // A config bean with size 2 only scrolls to the header and posts
                        // RankRefreshAction to the main thread. Nothing is stored.
                        host?.scrollToHeader()
                        context.getThreadModule().postToMainThread(RankRefreshAction(this))
                    }
                    3 -> {
                        selectCategory = params[2] as AnchorConfigBean.MonitorOption
                        host?.showStatusWith(0, bundleOf(params[1] as AnchorConfigBean, selectCategory))
                        host?.refreshContent()
                    }
                    else -> Unit
                }
            }
            params[1] is BaseRecyclerAdapter.TypeName -> {
                when ((params[1] as BaseRecyclerAdapter.TypeName).typeName) {
                    "time" -> {
                        when (params.size) {
                            3 -> {
                                // params[2] must be an Int, or the cast throws ClassCastException.
                                selectRankTime = params[2] as Int
                                host?.showStatusWith(1, bundleOf(params[1] as BaseRecyclerAdapter.TypeName, selectRankTime))
                                host?.refreshContent()
                            }
                            else -> Unit
                        }
                    }
                    else -> Unit
                }
            }
            params[1] is AnchorConfigBean.MonitorOption -> {
                when (params.size) {
                    2 -> {
                        // A choice made from the mask closes the mask first and then reuses the
                        // stored configBean, so header 0 must have loaded before this runs.
                        host?.detachFromMask()
                        selectCategory = params[1] as AnchorConfigBean.MonitorOption
                        host?.showStatusWith(0, bundleOf(configBean, selectCategory))
                        host?.refreshContent()
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onPageLoaded(data: Any?) {
        // The counter advances on every loaded page, so the next getPendingResult asks for the
        // following page.
        ++curPage
    }

    override fun onResume() {
        curPage = 0
    }

    override fun onPause() {
        super.onPause()
        // Forgets the chosen category, so getSelectCategory returns null until a new choice
        // arrives.
        selectCategory = null
        selectRankTime = 1
    }

    override fun getPendingResult(): Any? =
        UserListRequest(curPage, RankParamsBuilder(this).invoke())
}
