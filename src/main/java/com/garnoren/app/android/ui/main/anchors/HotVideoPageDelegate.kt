/*
 * Drives a paged hot-video list whose header rows hold a category config, the chosen category and
 * time filters, and a status row that shows a loading text, a total count or an empty-data text.
 * createResult stores the loaded config and its default selections. onParamsChanged applies later
 * filter changes, resets the header rows and asks the host to refresh. getPendingResult builds
 * each page request from curPage. createLoader records the total count so that onPageLoaded can
 * show it once the first page arrives. The Java helpers reach the private state through the
 * companion accessors.
 */
package com.garnoren.app.android.ui.main.anchors

import android.content.Context
import app.api.request.AwemeCatRequest
import app.api.request.AwemeQueryRequest
import app.bean.ListBean
import app.bean.GlobalOptions as VideoConfigBean
import app.bean.VideoData as VideoDataBean
import app.loader.RealtimeDataHandler
import app.loader.SearchCommand
import app.android.status.page.StatusContentResult
import app.android.status.page.ItemAdapter
import app.android.status.page.ListPresenter
import app.sync.merge.VideoDataHelper
import com.garnoren.app.android.tools.ViewElem
import com.garnoren.app.android.ui.main.hotvideo.bean.HotVideoAssociateBean
import com.garnoren.app.android.utils.FormatUtils
import app.library.ui.TypedValuesKt.bundleOf
import app.library.ui.TypedValuesKt.typeOf
import app.view.getThreadModule

class HotVideoPageDelegate(context: Context) : ListPresenter(context) {

    /**
     * These expose private fields to the helper classes built around this delegate, such as the
     * mask factory and binder, which get only a reference to it.
     */
    companion object {
        // Accessors for the Java helpers built with this delegate.
        @JvmStatic
        fun getItems(delegate: HotVideoPageDelegate): ViewElem = delegate.mask

        @JvmStatic
        fun getOptionGroup(delegate: HotVideoPageDelegate): VideoConfigBean = delegate.configBean

        @JvmStatic
        fun getSelectedOption(delegate: HotVideoPageDelegate): VideoConfigBean.Option? = delegate.selectCategory

        @JvmStatic
        fun getSelectedChoice(delegate: HotVideoPageDelegate): VideoConfigBean.Choice? = delegate.selectTime

        @JvmStatic
        fun isWithGoods(delegate: HotVideoPageDelegate): Boolean = delegate.isAssociateGood
    }

    /**
     * This is set only when the header 1 load succeeds in createResult. Reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var configBean: VideoConfigBean
    private var selectCategory: VideoConfigBean.Option? = null
    private var selectTime: VideoConfigBean.Choice? = null
    private var isAssociateGood = false
    private var curPage: Int = 0
    /**
     * -1 means no count has been received since the last reset. onPageLoaded shows the empty-data
     * text in that case.
     */
    private var totalCount = -1L

    init {
        addEventHandler(RealtimeDataHandler(pageInfo.next(), pageInfo.next(), pageInfo.next()))
        addEventHandler(SearchCommand(pageInfo.next()))
        addDataChangeHandler(VideoDataHelper.INSTANCE)
    }

    /**
     * This is declared after the init block, so it is created after the handlers are registered.
     */
    private val mask: ViewElem = ViewElem(MaskViewFactory(this, context), MaskListBinder(this, context))

    /**
     * Header slot 0 is a typed header marker, slot 1 is the category config request and slot 2 is
     * the status row. Other positions have no header data.
     */
    override fun getItemData(headerPosition: Int): Any? {
        return when (headerPosition) {
            0 -> typeOf("header")
            1 -> AwemeCatRequest()
            2 -> HotVideoAssociateBean("正在加载中...", isAssociateGood)
            else -> null
        }
    }

    override fun onParamsChanged(vararg params: Any?) {
        // The change kind comes from params[1] and params.size. params[0] is never read.
        params[1].let { _minor ->
            when (_minor) {
                is VideoConfigBean -> {
                    // A config with only two params means a full reload. With a third param it
                    // carries a changed category or time filter.
                    when (params.size) {
                        2 -> {
                            host?.scrollToHeader()
                            context.getThreadModule().postToMainThread(ReloadAction(this@HotVideoPageDelegate))
                        }
                        3 -> {
                            when (val majorData = params[2]) {
                                is VideoConfigBean.Option -> {
                                    selectCategory = majorData
                                    // Header 1 is rebuilt from the config and the current category
                                    // and time pair, so the other selection is kept.
                                    host?.showStatusWith(1, bundleOf(_minor, selectCategory to selectTime))
                                    host?.showStatusWith(2, HotVideoAssociateBean("正在加载中...", isAssociateGood))
                                    host?.refreshContent()
                                }
                                is VideoConfigBean.Choice -> {
                                    selectTime = majorData
                                    host?.showStatusWith(1, bundleOf(_minor, selectCategory to selectTime))
                                    host?.showStatusWith(2, HotVideoAssociateBean("正在加载中...", isAssociateGood))
                                    host?.refreshContent()
                                }
                                else -> { }
                            }
                        }
                    }
                }
                is VideoConfigBean.Option -> {
                    // This path reads configBean, so it needs a config to have loaded successfully
                    // first.
                    if (params.size == 2) {
                        host?.detachFromMask()
                        selectCategory = _minor
                        host?.showStatusWith(1, bundleOf(configBean, selectCategory to selectTime))
                        host?.showStatusWith(2, HotVideoAssociateBean("正在加载中...", isAssociateGood))
                        host?.refreshContent()
                    }
                }
                is HotVideoAssociateBean -> {
                    when (params.size) {
                        3 -> {
                            // The cast throws if the third param is not a Boolean.
                            isAssociateGood = params[2] as Boolean
                            host?.showStatusWith(2, HotVideoAssociateBean("正在加载中...", isAssociateGood))
                            host?.refreshContent()
                        }
                        else -> { }
                    }
                }
                else -> { }
            }
        }
    }

    override fun onAdapterAttached(adapter: ItemAdapter) {
        // The list matches row data by class, so each header or item type needs a factory here, or
        // its rows have no view holder.
        adapter.registerViewHolder(
                "header",
                AnchorViewHolderFactory.INSTANCE
        )
        adapter.registerViewHolder(
                VideoConfigBean::class.java,
                ItemViewHolderFactory.INSTANCE
        )
        adapter.registerViewHolder(
                HotVideoAssociateBean::class.java,
                GoodsViewHolderFactory.INSTANCE
        )
        adapter.registerViewHolder(
                VideoDataBean::class.java,
                ProductViewHolderFactory.INSTANCE
        )
    }

    override fun getPendingResult(): Any? {
        return AwemeQueryRequest(
                curPage,
                ExtraParamsSupplier(this).invoke()
        )
    }

    override fun createResult(position: Int, isSuccess: Boolean, data: Any?): Pair<Boolean, Any>? {
        return if (position == 1 && isSuccess) {
            configBean = data as VideoConfigBean
            // find returns null when no entry is flagged as default, which leaves that filter
            // unset.
            selectCategory = configBean.options.find { it.isDefault }
            selectTime = configBean.choices.find { it.isDefault }
            super.createResult(position, isSuccess, data)
        } else super.createResult(position, isSuccess, data)
    }

    @Suppress("UNCHECKED_CAST")
    override fun createLoader(isSuccess: Boolean, data: Any?): StatusContentResult? {
        return if (isSuccess) {
            val listBean = data as ListBean<VideoDataBean>
            // This keeps only the latest page's total count. onPageLoaded reads it straight after.
            totalCount = listBean.totalCount
            StatusContentResult(true, listBean.list, listBean.isOver, listBean.isDenied)
        } else null
    }

    override fun onPageLoaded(data: Any?) {
        // Only the first page updates the status row. For example, a reported totalCount of 250
        // shows the value FormatUtils makes from 250.0, followed by the unit character.
        if (curPage == 0) {
            if (totalCount == -1L) {
                host?.showStatusWith(2, HotVideoAssociateBean("没有对应数据~", isAssociateGood))
            } else {
                host?.showStatusWith(2, HotVideoAssociateBean("${FormatUtils.INSTANCE.formatAmount(totalCount.toDouble())}条", isAssociateGood))
            }
        }
        // The counter advances after every load, so the next getPendingResult asks for the
        // following page.
        curPage++
    }

    override fun onResume() {
        // Resuming always restarts paging from page 0 and clears the count.
        curPage = 0
        totalCount = -1L
    }

    override fun onPause() {
        // The filters are dropped on pause. They come back only when the config reloads or new
        // filter params arrive.
        selectCategory = null
        selectTime = null
    }
}
