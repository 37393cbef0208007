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
import com.garnoren.app.android.general.data.factory.RefreshEvent
import app.dialog.ConfirmDialog
import com.garnoren.app.android.tools.RemainedConfigurator
import com.garnoren.app.android.tools.ViewElem
import app.view.Run
import app.view.getModule
import com.garnoren.app.library.extensions.goneV
import app.view.isVisible
import com.garnoren.app.library.extensions.uiExecutor
import com.garnoren.app.library.extensions.visible
import com.garnoren.app.library.tools.Linker
import com.garnoren.app.library.ui.BasePage
import com.garnoren.app.library.ui.BasicRecyclerAdapter
import com.garnoren.app.library.widgets.SwipeRecyclerView
import kotlinx.android.synthetic.main.general_status_page.view.refreshView
import java.util.HashMap

open class StatusPage constructor(context: Context, delegate: StatusPageDelegate) :
    BasePage<StatusPagePresenter>(context), IStatusPageView,
    BasicRecyclerAdapter.BasicAdapterCallback, DispatcherModule.DispatchReceiver {
    companion object {
    }

    private var dispatchCode = -1
    private var dispatchCategoryMap: HashMap<String, DispatcherModule.DispatchReceiver>? = null
    val delegate = delegate
    private var adapter: StatusPageRecyclerAdapter? = null
    var refreshCallback: (() -> Unit)? = null

    init {
        // The delegate receives this page during construction, before onInitPage has created the
        // adapter or the presenter.
        delegate.setPage(this)
    }

    override fun onInitPage() {
        this.dispatchCode = context.getModule(DispatcherModule::class.java).addDispatchReceiver(this)

        val recyclerView = getSwipeRecyclerView()

        RemainedConfigurator.onDismiss(recyclerView.remainedHandler)
        RemainedConfigurator.showBottomMargin(recyclerView.remainedHandler)
        RemainedConfigurator.setHideOnFlying(recyclerView.remainedHandler, true)
        RemainedConfigurator.setDismissCallback(recyclerView.remainedHandler) {
            // Dismissing the remained view also closes any background mask attached through
            // attachToMask.
            this@StatusPage.detachFromMask()//关闭背景遮罩
        }
        onLinkerCall(recyclerView.remainedHandler.lifeState)
        //滚动布局
        recyclerView.recyclerView.layoutManager = delegate.getLayoutManager()
        delegate.getItemDecoration()?.also {
            recyclerView.recyclerView.addItemDecoration(it)
        }
        val adapter = StatusPageRecyclerAdapter(context, delegate, this)
        // The delegate is handed the adapter before the registrar and the view see it, so delegate
        // hooks can already reach it.
        delegate.register(adapter)
        DataAdapterRegistrar.onRegister(adapter)
        onLinkerCall(adapter.lifeState)
        this.adapter = adapter
        recyclerView.recyclerView.adapter = adapter

        // The external callback runs before the presenter reload, so it can reset state that
        // refreshAll relies on.
        recyclerView.setOnRefresh {
            refreshCallback?.invoke()
            refreshAll()
        }
        (delegate).onAttach(recyclerView)
    }

    fun refreshContent() {
        presenter.retryAppend()
    }

    fun refreshAll() {
        presenter.refreshAll()
    }

    override fun showRemainedInvalid() {
        val recyclerView = getSwipeRecyclerView()
        recyclerView.setRemainAvailable(false)
    }

    fun scrollToHeader() {
        val recyclerView = getSwipeRecyclerView()
        recyclerView.recyclerView.layoutManager?.also {
            it.scrollToPosition(0)
        }
    }

    override fun showRemainedEmpty() {
        getSwipeRecyclerView().showStatus(R.id.empty)
    }

    override fun showRemainedLoading() {
        getSwipeRecyclerView().showStatus(R.id.loading)
    }

    override fun appendList(dataList: List<Any>) {
        adapter?.setData(dataList)
    }

    override fun replaceFooterList(dataList: List<Any>) {
        // Only the single last item (the footer) is swapped for the new list.
        adapter?.replaceLastItems(1, dataList)
    }

    override fun cleanList() {
        adapter?.notifyDataSetChanged()
    }

    override fun showRemainedPermission() {
        getSwipeRecyclerView().showStatus(R.id.permission)
    }

    override fun showRemainedCustom(id: Int) {
        getSwipeRecyclerView().showStatus(id)
    }

    override fun onNeedLoadMore() {
        presenter.loadMore()
    }

    override fun showRemainedError() {
        getSwipeRecyclerView().showStatus(R.id.error)
    }

    override fun lockAdapter() {
        adapter?.refresh()
    }

    override fun onReceiver(any: Any?) {
        delegate.onReceiver(any)
    }

    fun getSwipeRecyclerView(): SwipeRecyclerView {
        return rootView.refreshView
    }

    override fun initPresenter(): StatusPagePresenter {
        return StatusPagePresenter(this, delegate)
    }

    override fun getData(position: Int): Any? {
        return adapter?.getItem(position)
    }

    override fun cutList(count: Int) {
        // Removes count items from the head of the list, starting at position 0.
        adapter?.removeItem(0, count)
    }

    open fun deleteAt(position: Int) {
        // The adapter row is removed only after the presenter accepts the deletion, keeping view
        // and presenter data in step.
        if (presenter.deleteAt(position)) {
            adapter?.removeAt(position)
        }
    }

    open fun addAt(position: Int, data: Any) {
        // The presenter may place the item at a different index than requested; -1 means it was
        // rejected and nothing is inserted.
        val index = presenter.addAt(position, data)
        if (index != -1) {
            adapter?.insertItem(index, data)
        }
    }

    override fun onDestroyPage() {
        context.getModule(DispatcherModule::class.java).also { dispatcherModule ->
            dispatchCode.takeIf {
                it != -1
            }?.apply {
                dispatcherModule.removeDispatchReceiver(this)
            }

            // Each category registered through registerCategoryDispatch holds its own receiver
            // object, so every one must be removed by key and instance before the map is cleared,
            // or the dispatcher keeps calling into a destroyed page.
            dispatchCategoryMap?.also { map ->
                map.forEach {
                    dispatcherModule.removeCategoryReceiver(it.key, it.value)
                }
                map.clear()
            }
        }
    }

    override fun onQuitPage() {
        super.onQuitPage()
        detachFromMask()
    }

    override fun replaceList(position: Int, replaceData: Any?) {
        // A null replacement is ignored so the existing row is kept.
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
        // Nothing is attached once the page is no longer available; any existing mask is cleared
        // first so only one view sits in the container.
        if (lifeState.isAvailable) {
            detachFromMask()
            var maskContainer = rootView.findViewById<View>(R.id.maskContainer);
            // The container starts as a ViewStub and is inflated on first use; later lookups by
            // the same id return the inflated ViewGroup.
            if (maskContainer is ViewStub) {
                maskContainer = maskContainer.inflate()
            }
            (maskContainer as ViewGroup).also {
                it.addView(viewElem.createView(it))
                it.visible()
                viewElem.onCreate()
            }
        }
    }

    fun detachFromMask() {
        val maskContainer: View = rootView.findViewById(R.id.maskContainer)
        // Calling this when the mask is already gone or never inflated does nothing, so it is safe
        // to call from quit and dismiss paths.
        if (maskContainer.isVisible()) {
            if (maskContainer is ViewGroup) {
                maskContainer.removeAllViews()
            }
            maskContainer.goneV()
        }
    }

    override fun onLinkerCall(link: Linker?) {
        link?.onCreateInner(context)
    }

    fun link(link: Linker?) {
        onLinkerCall(link)
    }

    override fun onViewHolderCall(vararg params: Any) {
        delegate.onViewHolderCall(*params)
    }

    fun requestPageContent(position: Int, typeId: Int, replaceData: Any?, processItem: Any) {
        presenter.onItemProcessed(position, typeId, replaceData, processItem)
    }

    override fun onChanged(vararg params: Any) {
        // a refresh event reloads through the presenter, anything else is handed to the delegate on the UI thread
        if (params[1] is RefreshEvent) {
            presenter.reload()
            return
        }
        context.uiExecutor().execute {
            delegate.onChanged(*params)
        }
    }

    override fun generateRootView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.general_status_page, parent, false)
    }

    fun registerCategoryDispatch(category: String) {
        // The map is created lazily, so pages that never register a category never allocate it and
        // onDestroyPage skips the loop.
        val map = dispatchCategoryMap
            ?: HashMap<String, DispatcherModule.DispatchReceiver>().also { dispatchCategoryMap = it }
        // A category is registered at most once per page; a second call would otherwise add a
        // duplicate receiver and deliver every event to the delegate twice.
        if (map.containsKey(category)) {
            return
        }
        val receiver = object : DispatcherModule.DispatchReceiver {
            override fun onReceiver(any: Any?) {
                delegate.onCategoryReceiver(category, any)
            }
        }
        map[category] = receiver
        context.getModule(DispatcherModule::class.java).registerCategoryDispatch(category, receiver)
    }

    override fun unlockAdapter() {
        adapter?.dismiss()
    }
}
