/*
 * Shows paged list data in a swipe-to-refresh recycler view, with a PagingPresenter handling
 * loading and a ListPresenter delegate supplying the layout manager, decorations, item handling
 * and event reactions. initViews must run before any list call: it registers the page as a
 * dispatch receiver, binds the state views, builds the ItemAdapter and wires pull-to-refresh, and
 * until then every adapter call is a no-op. The presenter drives the page through the overridden
 * callback methods to append rows, swap the footer or switch status views, while row clicks return
 * through onDataEvent and onViewEvent. A mask container can overlay one view element at a time,
 * and onViewDestroy unregisters every dispatch receiver the page added.
 */
package app.android.status.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import com.garnoren.app.android.R
import app.bean.CheckDataBean
import com.garnoren.app.android.environment.integration.DispatcherModule
import app.data.factory.DataAdapterRegistrar
import app.data.factory.FooterItem
import app.dialog.ConfirmDialog
import com.garnoren.app.android.tools.RemainedConfigurator
import com.garnoren.app.android.tools.ViewElem
import app.layouts.StateBinder
import app.library.ui.BaseView2
import app.library.ui.BasicListAdapter
import app.scheduling.DeepLinkBuilder
import app.scheduling.LifeStateManager
import app.view.Run
import app.view.getModule
import app.view.getThreadModule
import app.view.hide
import app.view.isVisible
import app.view.show
import com.garnoren.app.library.widgets.SwipeRecyclerView
import kotlinx.android.synthetic.main.general_status_page.view.refreshView
import java.util.HashMap

open class StatusPage constructor(context: Context, delegate: ListPresenter) :
    BaseView2<PagingPresenter>(context), StatusPageCallback,
    BasicListAdapter.BasicAdapterCallback, DispatcherModule.DispatchReceiver {
    companion object {
    }

    /**
     * Holds the code returned by addDispatchReceiver; -1 means the page never registered, so
     * onViewDestroy skips removal.
     */
    private var dispatchCode = -1
    /**
     * Created lazily by registerCategoryDispatch and keyed by category, so it holds at most one
     * receiver per category.
     */
    private var dispatchCategoryMap: HashMap<String, DispatcherModule.DispatchReceiver>? = null
    val delegate = delegate
    /**
     * Null until initViews runs, so every adapter call below uses ?. and does nothing before then.
     */
    private var adapter: ItemAdapter? = null
    var refreshCallback: (() -> Unit)? = null

    /**
     * Runs at construction, before initViews, so the delegate sees the page while its adapter is
     * still null.
     */
    init {
        delegate.setPage(this)
    }

    override fun initViews() {
        // The returned code is kept because onViewDestroy needs it to remove this receiver.
        this.dispatchCode = context.getModule(DispatcherModule::class.java).addDispatchReceiver(this)

        val recyclerView = getSwipeRecyclerView()

        RemainedConfigurator.onDismiss(recyclerView.remainedHandler)
        RemainedConfigurator.showBottomMargin(recyclerView.remainedHandler)
        RemainedConfigurator.setHideOnFlying(recyclerView.remainedHandler, true)
        RemainedConfigurator.setDismissCallback(recyclerView.remainedHandler) {
            this@StatusPage.detachFromMask()//关闭背景遮罩
        }
        // The state views of the list: loading, empty, error (a click loads again) and permission.
        StateBinder.INSTANCE.bindLoading(recyclerView.remainedHandler)
        StateBinder.INSTANCE.bindEmpty(recyclerView.remainedHandler)
        StateBinder.INSTANCE.bindError(recyclerView.remainedHandler, DismissOnClickAction(this))
        StateBinder.INSTANCE.bindPermission(recyclerView.remainedHandler, false)
        onLinkerCall(recyclerView.remainedHandler.lifeState)
        //滚动布局
        recyclerView.recyclerView.layoutManager = delegate.createLayoutManager()
        delegate.createItemDecoration()?.also {
            recyclerView.recyclerView.addItemDecoration(it)
        }
        // The delegate and the registrar see the adapter before the recycler view is given it.
        val adapter = ItemAdapter(context, delegate, this)
        delegate.onAdapterAttached(adapter)
        DataAdapterRegistrar.register(adapter)
        onLinkerCall(adapter.lifeState)
        this.adapter = adapter
        recyclerView.recyclerView.adapter = adapter

        // A pull stops the spinner, queues the reload, then runs the external callback.
        recyclerView.setOnRefresh(RefreshCompleteAction(this, recyclerView))
        delegate.onViewAttached(recyclerView)
    }

    fun refreshContent() {
        // Retries the append of the next page, while refreshAll and resetPage restart loading from
        // the first page.
        presenter.retryAppend()
    }

    fun refreshAll() {
        presenter.startRefresh()
    }

    override fun showContent() {
        val recyclerView = getSwipeRecyclerView()
        recyclerView.setRemainAvailable(false)
    }

    fun scrollToHeader() {
        val recyclerView = getSwipeRecyclerView()
        recyclerView.recyclerView.layoutManager?.also {
            // Jumps straight to the first row without a smooth scroll.
            it.scrollToPosition(0)
        }
    }

    override fun showEmpty() {
        getSwipeRecyclerView().showStatus(R.id.empty)
    }

    override fun showLoading() {
        getSwipeRecyclerView().showStatus(R.id.loading)
    }

    override fun appendList(dataList: List<Any?>) {
        adapter?.appendList(dataList)
    }

    override fun replaceFooterList(dataList: List<Any?>) {
        // Replaces the single last row, the footer, with the given rows.
        adapter?.replaceLastItems(1, dataList)
    }

    override fun clear() {
        // Removes no rows; it only makes the adapter redraw from the data it already holds.
        adapter?.notifyDataSetChanged()
    }

    override fun showPermission() {
        getSwipeRecyclerView().showStatus(R.id.permission)
    }

    override fun showStatus(id: Int) {
        getSwipeRecyclerView().showStatus(id)
    }

    override fun onLoadMore() {
        presenter.loadMore()
    }

    override fun showError() {
        getSwipeRecyclerView().showStatus(R.id.error)
    }

    override fun refresh() {
        // Pairs with dismissPage, which unlocks the adapter again.
        adapter?.lock()
    }

    override fun onDispatch(any: Any?) {
        // An event dispatched to all receivers may carry no data.
        any?.let { delegate.onDataReceived(it) }
    }

    fun getSwipeRecyclerView(): SwipeRecyclerView {
        // Synthetic lookup into the general_status_page layout, so it only works once createView
        // has inflated that layout.
        return rootView.refreshView
    }

    override fun createPresenter(): PagingPresenter {
        return PagingPresenter(this, delegate)
    }

    override fun getItem(position: Int): Any? {
        return adapter?.getDataAt(position)
    }

    override fun removeItem(count: Int) {
        // Keeps the first count rows (the head rows) and drops every row after them.
        val adapter = adapter ?: return
        // With 10 rows, a count of 0 or less cleans the adapter, a count of 3 calls removeList(0,
        // 3), and a count of 10 or more leaves the rows unchanged.
        if (count <= 0) {
            adapter.clean()
        } else if (count < adapter.itemCount) {
            adapter.removeList(0, count)
        }
    }

    override fun resetPage() {
        presenter.startRefresh()
    }

    open fun deleteAt(position: Int) {
        // The presenter checks the removal first, and the adapter row goes only when it agrees.
        if (presenter.checkRemoveItem(position)) {
            adapter?.deleteAt(position)
        }
    }

    open fun addAt(position: Int, data: Any) {
        // The presenter picks the insert index, and -1 means the insert is refused and the adapter
        // is left as it is.
        val index = presenter.insertItem(position, data)
        if (index != -1) {
            adapter?.addAt(index, data)
        }
    }

    override fun onViewDestroy() {
        context.getModule(DispatcherModule::class.java).also { dispatcherModule ->
            dispatchCode.takeIf {
                it != -1
            }?.apply {
                dispatcherModule.removeDispatchReceiver(this)
            }

            dispatchCategoryMap?.also { map ->
                map.forEach {
                    dispatcherModule.removeCategoryReceiver(it.key, it.value)
                }
                // Emptied after unregistering, so a second destroy finds nothing to remove.
                map.clear()
            }
        }
    }

    override fun onLeave() {
        super.onLeave()
        detachFromMask()
    }

    override fun showStatusWith(position: Int, replaceData: Any?) {
        // A null replacement leaves the row as it is.
        if (replaceData == null) {
            return
        }
        adapter?.replaceData(position, replaceData)
    }

    open fun showTipsDialog(
        dialogType: Int, title: String, tips: String?, checkDataBean: CheckDataBean?, actionLabel: String,
        cancelLabel: String, cancelCallback: Run?,
        callback: Run
    ) {
        ConfirmDialog(
            context, dialogType, title, tips, checkDataBean, actionLabel, cancelLabel,
            cancelCallback, callback
        ).show()
    }

    fun attachToMask(viewElem: ViewElem) {
        // Does nothing unless the page is active, and clears any current mask first, so at most
        // one element is shown.
        if (lifeState.isActive) {
            detachFromMask()
            var maskContainer = rootView.findViewById<View>(R.id.maskContainer);
            if (maskContainer is ViewStub) {
                // On first use the stub is replaced by its inflated layout, which then serves as
                // the container.
                maskContainer = maskContainer.inflate()
            }
            (maskContainer as ViewGroup).also {
                it.addView(viewElem.createView(it))
                it.show()
                // onCreate runs only after the element's view is added and the container shown.
                viewElem.onCreate()
            }
        }
    }

    fun detachFromMask() {
        val maskContainer: View = rootView.findViewById(R.id.maskContainer)
        // Acts only when the container is visible, so calling it with no mask shown does nothing.
        if (maskContainer.isVisible()) {
            if (maskContainer is ViewGroup) {
                maskContainer.removeAllViews()
            }
            maskContainer.hide()
        }
    }

    /**
     * Ties a life state (the list's adapter, the state views) to this page, so it enters and quits
     * with it.
     */
    fun onLinkerCall(link: LifeStateManager.LifeState?) {
        link?.let { addLifeState(it) }
    }

    fun link(link: LifeStateManager.LifeState?) {
        // Same as onLinkerCall.
        onLinkerCall(link)
    }

    override fun onViewEvent(event: DeepLinkBuilder?) {
        // A row asked to open a page.
        event?.launch(context)
    }

    fun requestPageContent(position: Int, typeId: Int, replaceData: Any?, processItem: Any) {
        // Passes a row's processing request straight to the presenter, which decides what to load
        // or replace.
        presenter.onItemProcessed(position, typeId, replaceData, processItem)
    }

    override fun onDataEvent(vararg params: Any?) {
        // a click on the failed footer loads the next page again, anything else is handed to the delegate on the UI thread
        if (params.size > 1 && params[1] is FooterItem) {
            presenter.refresh()
            return
        }
        // Posted rather than run directly, so the delegate runs on the main thread whichever
        // thread sent the event.
        context.getThreadModule().postToMainThread {
            delegate.dispatchCommand(*params)
        }
    }

    override fun createView(parent: ViewGroup): View {
        // Inflated without attaching, so the parent only supplies the layout params.
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.general_status_page, parent, false)
    }

    fun registerCategoryDispatch(category: String) {
        val map = dispatchCategoryMap
            ?: HashMap<String, DispatcherModule.DispatchReceiver>().also { dispatchCategoryMap = it }
        // Registering the same category again is ignored, so the delegate never gets one event
        // twice for a category.
        if (map.containsKey(category)) {
            return
        }
        // Each receiver keeps its category so the delegate knows which one fired, and it is stored
        // in the map so onViewDestroy can unregister it.
        val receiver = object : DispatcherModule.DispatchReceiver {
            override fun onDispatch(any: Any?) {
                delegate.onCategoryEvent(category, any)
            }
        }
        map[category] = receiver
        context.getModule(DispatcherModule::class.java).registerCategoryReceiver(category, receiver)
    }

    override fun dismissPage() {
        adapter?.unlock()
    }
}
