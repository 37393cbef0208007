package app.android.status.page

import app.data.factory.FooterItem
import app.library.process.ProcessItem
import app.library.ui.IntentArgs
import app.library.ui.LazyLoadResult
import app.library.ui.ViewPresenter
import app.library.ui.BaseRecyclerAdapter.DataBundle
import app.net.request.RequestCallback
import app.scheduling.CyclicCounter
import java.util.LinkedList

class PagingPresenter(
    view: StatusPageCallback,
    private val delegate: ListPresenter
) : ViewPresenter<StatusPageCallback, RequestTrackingPresenter>(view) {

    /**
     * Generation counter for head loads. Head results carrying an older value fail matches() and
     * are dropped, so advancing it discards every in-flight head request.
     */
    private val headCounter = CyclicCounter()
    /**
     * Generation counter for tail loads, advanced each time the tail phase starts, so tail results
     * from an earlier pass are ignored.
     */
    private val tailCounter = CyclicCounter()

    /**
     * Number of head rows in the view; rows from headCount up to headCount + tailCount - 1 are
     * tail rows.
     */
    private var headCount = 0
    private var tailCount = 0
    private var pageIndex = 0
    private var loadState = 0
    private var appendState = 0
    /**
     * 0 while head pages are being walked by pageIndex, 1 once the tail phase has begun; tail
     * results are only accepted in phase 1.
     */
    private var phase = 0
    /**
     * Plain head items collected between requests; flushed to the view as one batch so they keep
     * their place before the next requested page.
     */
    private var pendingItems: LinkedList<Any?>? = null
    private var firstLoad = true

    /**
     * Handles the result of an append (tail) load. Fills a list with
     * the incoming data, updates append state, and either initializes the list
     * (first load) or appends items (subsequent loads).
     */
    private fun handleResult(result: StatusContentResult) {
        val data = result.getData()
        // A null result on the first load ends with loadState 3 if denied, otherwise 2; on a later
        // load it always shows the end footer.
        if (data == null) {
            if (firstLoad) {
                if (result.isDenied()) {
                    loadState = 3
                    putLazyLoadParams(1, LazyLoadResult(3, headCounter.value, 0))
                } else {
                    loadState = 2
                    putLazyLoadParams(1, LazyLoadResult(2, headCounter.value, 0))
                }
                delegate.onPageLoaded(data)
            } else {
                showAppendEnd()
            }
            return
        }
        val items = LinkedList<Any?>()
        when (data) {
            is Collection<*> -> items.addAll(data)
            is Array<*> -> items.addAll(data)
            else -> items.add(data)
        }
        // A result that unwraps to no items is handled like a null one, except that a denied later
        // load shows the error footer instead of the end footer.
        if (items.isEmpty()) {
            if (firstLoad) {
                if (result.isDenied()) {
                    loadState = 3
                    putLazyLoadParams(1, LazyLoadResult(3, headCounter.value, 0))
                } else {
                    loadState = 2
                    putLazyLoadParams(1, LazyLoadResult(2, headCounter.value, 0))
                }
                delegate.onPageLoaded(data)
            } else {
                if (result.isDenied()) {
                    showAppendError()
                } else {
                    showAppendEnd()
                }
            }
            return
        }
        // tailCount counts data rows only, so it is increased before the footer row is appended.
        tailCount += items.size
        if (result.isOver()) {
            if (result.isDenied()) {
                appendState = 3
                if (delegate.getPage()) {
                    // The footer is added after the data so it always stays the last row of the
                    // batch.
                    items.add(FooterItem(3))
                }
            } else {
                appendState = 2
                if (delegate.getPage()) {
                    items.add(FooterItem(2))
                }
            }
        } else {
            appendState = 0
            if (delegate.getPage()) {
                items.add(FooterItem(0))
            }
        }
        if (result.isOver() || result.isDenied()) {
            view.refresh()
        } else {
            view.dismissPage()
        }
        // The first tail batch is appended after the head rows; a later batch takes the place of
        // the footer row that the batch before it ended with.
        if (firstLoad) {
            firstLoad = false
            view.appendList(items)
            loadState = 4
            putLazyLoadParams(1, LazyLoadResult(4, headCounter.value, 0))
        } else {
            view.replaceFooterList(items)
        }
        delegate.onPageLoaded(data)
    }

    private fun reset(reset: Boolean) {
        pageIndex = 0
        headCount = 0
        tailCount = 0
        phase = 0
        // Advancing both counters before destroying requests makes any head or tail result that
        // still arrives stale.
        headCounter.next()
        tailCounter.next()
        presenter.destroy()
        delegate.onPause()
        delegate.onResume()
        // The counts start over at 0, so the rows of the earlier load leave the list too.
        view.removeItem(0)
        view.showContent()
        if (reset) {
            loadNextPage()
        }
    }

    /**
     * Adds a loaded head item to [pendingItems], creating the list if needed.
     * Advances pageIndex and continues loading.
     */
    private fun onItemLoaded(data: Any?) {
        if (data != null) {
            val items = pendingItems ?: LinkedList<Any?>().also { pendingItems = it }
            when (data) {
                is Collection<*> -> items.addAll(data)
                is Array<*> -> items.addAll(data)
                else -> items.add(data)
            }
        }
        pageIndex++
        loadNextPage()
    }

    private fun showAppendError() {
        appendState = 3
        if (delegate.getPage()) {
            view.replaceFooterList(listOf(FooterItem(3)))
        }
    }

    private fun showAppendEnd() {
        appendState = 2
        if (delegate.getPage()) {
            view.replaceFooterList(listOf(FooterItem(2)))
        }
    }

    /**
     * Called when all head pages have been loaded. Switches to the tail phase,
     * removes the item at [headCount] from the view and starts the first
     * tail request.
     */
    private fun onLoadFinished() {
        phase = 1
        // The tail phase starts over as a first load, so handleResult appends its first batch
        // instead of putting it in a footer row's place.
        firstLoad = true
        // Invalidates tail results from any earlier tail pass.
        tailCounter.next()
        presenter.removeTrackedItems()
        // Removes the row at the head/tail boundary; headCount is already final here because
        // flushPending ran first.
        view.removeItem(headCount)
        delegate.onResume()
        loadNext()
    }

    private fun showLoaded() {
        loadState = 4
        putLazyLoadParams(1, LazyLoadResult(4, headCounter.value, 0))
    }

    /**
     * Flushes accumulated pendingItems to the view as a batch.
     * Called before processing head items to maintain list order.
     */
    private fun flushPending() {
        loadState = 0
        putLazyLoadParams(1, LazyLoadResult(0, headCounter.value, 0))
        val items = pendingItems
        if (items != null) {
            view.refresh()
            view.appendList(items)
            // Pending items become head rows, e.g. 3 flushed onto headCount 2 gives headCount 5.
            headCount += items.size
            pendingItems = null
        }
    }

    private fun loadNext() {
        // A null pending result means there are no more tail pages: the first load becomes
        // loadState 4, later loads show the end footer.
        val load = delegate.getPendingResult()
        if (load != null) {
            if (firstLoad) {
                loadState = 0
                putLazyLoadParams(1, LazyLoadResult(0, headCounter.value, 0))
            }
            if (load is RequestCallback) {
                presenter.trackRequest(-1, tailCounter.value, load)
            } else if (load is ProcessItem) {
                presenter.loadProcessed(-1, tailCounter.value, load)
            } else {
                showLoading()
            }
        } else {
            if (firstLoad) {
                showLoaded()
            } else {
                showAppendEnd()
            }
        }
    }

    private fun showLoading() {
        if (firstLoad) {
            loadState = 1
            putLazyLoadParams(1, LazyLoadResult(1, headCounter.value, 0))
        } else {
            appendState = 1
            if (delegate.getPage()) {
                view.replaceFooterList(listOf(FooterItem(1)))
            }
        }
    }

    /**
     * Loads the head page at [pageIndex] via [ListPresenter.getItemData].
     * - null  → head pages exhausted, switch to the tail phase.
     * - request → flush pending items, then start the request; any other item is collected.
     */
    private fun loadNextPage() {
        // Plain items are collected by onItemLoaded, which advances pageIndex and calls back here,
        // so consecutive plain items are walked without waiting.
        val item = delegate.getItemData(pageIndex)
        if (item == null) {
            // Pending items must be flushed before the boundary row is removed in onLoadFinished,
            // so that headCount is correct.
            flushPending()
            onLoadFinished()
        } else if (item is ProcessItem) {
            // Flushing before each request keeps already collected items ahead of the requested
            // page.
            flushPending()
            presenter.trackProcessed(pageIndex, headCounter.value, item as ProcessItem)
        } else if (item is RequestCallback) {
            flushPending()
            presenter.loadRequest(pageIndex, headCounter.value, item)
        } else {
            onItemLoaded(item)
        }
    }

    private fun restartLoading() {
        flushPending()
        loadState = 1
        putLazyLoadParams(1, LazyLoadResult(1, headCounter.value, 0))
    }

    /**
     * Inserts [data] into the tail part of the list. An [index] of -2 appends at the end.
     */
    fun insertItem(index: Int, data: Any): Int {
        // Index -2 means append. Otherwise the index must lie within 0..headCount + tailCount,
        // must not fall in the head part, and the load state must be 4 or 2; any other case
        // returns -1.
        if (index != -2 && (index < 0 || index > headCount + tailCount)) {
            return -1
        }
        if (loadState != 4 && loadState != 2) {
            return -1
        }
        if (index != -2 && (index < headCount)) {
            return -1
        }
        tailCount++
        if (loadState == 2) {
            view.refresh()
            view.showContent()
            val list = mutableListOf<Any>(data)
            if (delegate.getPage()) {
                list.add(FooterItem(2))
            }
            view.appendList(list)
            appendState = 2
            loadState = 4
            putLazyLoadParams(1, LazyLoadResult(4, headCounter.value, 0))
        } else {
            return if (index == -2) tailCount - 1 else index
        }
        return -1
    }

    fun onLoadResult(counter: Int, over: Boolean, data: Any?) {
        if (tailCounter.matches(counter)) {
            // When the data source restores nothing, the raw data is wrapped with the third flag
            // set to true and the fourth to false.
            var result = delegate.createLoader(over, data)
            if (result == null) {
                result = StatusContentResult(over, data, true, false)
            }
            if (result.isSuccess()) {
                handleResult(result)
            } else {
                showLoading()
            }
        }
    }

    fun onRefreshResult(index: Int, status: Int, success: Boolean, data: Any?) {
        if (headCounter.matches(index)) {
            // When the data source restores nothing, the raw success flag and data are used as
            // they are.
            var result: Pair<Boolean, Any?>? = delegate.createResult(status, success, data)
            if (result == null) {
                result = Pair(success, data)
            }
            if (result.first) {
                onItemLoaded(result.second)
            } else {
                restartLoading()
            }
        }
    }

    /**
     * Passes a request result for the item at [index] to the data source and
     * shows the returned data in the view. Results for an outdated [counter]
     * are ignored.
     */
    fun dispatchItemResult(index: Int, requestCode: Int, counter: Int, head: Boolean, success: Boolean, payload: Any?) {
        if (head) {
            if (!headCounter.matches(counter)) {
                return
            }
            // Head results are accepted for negative indexes or for rows below headCount.
            if (index < 0 || index < headCount) {
            } else {
                return
            }
        } else if (!tailCounter.matches(counter) || phase != 1) {
            return
        } else {
            // Tail results need phase 1 and an index within the tail rows.
            if (index >= headCount && index < headCount + tailCount) {
            } else return
        }
        if (index >= 0) {
            val uiItem = view.getItem(index) ?: return
            var tag: Any? = uiItem
            var ui: Any? = null
            if (uiItem is DataBundle<*>) {
                ui = uiItem.extra
                tag = uiItem.data
                // A bundle without an item is dropped and not resolved.
                if (tag == null) return
            }
            val data = delegate.dispatchRequest(index, requestCode, tag, ui, success, payload)
            view.showStatusWith(index, data)
        } else {
            // A negative index refers to no row, so it is resolved with Unit as the tag and the
            // view is not updated.
            delegate.dispatchRequest(index, requestCode, Unit, null, success, payload)
        }
    }

    /**
     * Shows [data] for the item at [index] and starts processing [processItem]
     * for it in the head or tail phase.
     */
    fun onItemProcessed(index: Int, status: Int, data: Any?, processItem: Any) {
        val head: Boolean
        val counter: Int
        if (index >= 0) {
            // Tail rows are only processed in phase 1; an index outside both ranges is ignored.
            val inRange = headCount > index
            val inTailRange = !inRange && index >= headCount && index < headCount + tailCount
            if (!inRange && (!inTailRange || phase != 1)) {
                return
            }
            if (inRange) {
                counter = headCounter.value
                head = inRange
            } else {
                counter = tailCounter.value
                head = false
            }
            view.showStatusWith(index, data)
        } else {
            // Negative indexes are processed as head items under the current head counter.
            head = true
            counter = headCounter.value
        }
        if (processItem is ProcessItem) {
            presenter.queueProcessed(index, status, counter, head, processItem as ProcessItem)
        } else if (processItem is RequestCallback) {
            presenter.queueRequest(index, status, counter, head, processItem as RequestCallback)
        }
    }

    override fun onInitPresenter(mixDataBundle: IntentArgs) {
        putLazyLoadParams(0, LazyLoadResult())
    }

    fun checkRemoveItem(index: Int): Boolean {
        if (index < 0 || index >= headCount + tailCount) {
            return false
        }
        if (index < headCount) {
            headCount--
        } else {
            tailCount--
        }
        // When the last row is removed, the empty state (2) is shown and false is returned even
        // though the count changed.
        if (headCount + tailCount <= 0) {
            view.showContent()
            loadState = 2
            putLazyLoadParams(1, LazyLoadResult(2, headCounter.value, 0))
            return false
        }
        return true
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Slot 0 takes priority: it clears every queued slot and runs the initial result.
        if (getLazyLoadParams(0) != null) {
            consumeAllLazyLoadParams()
            view.refresh()
            view.showLoading()
            reset(true)
            return
        }
        var result = getLazyLoadParams(1)
        if (result != null) {
            consumeLazyLoadParams(1)
            // Slot 1 is applied only if it was stored under the current head generation.
            if (headCounter.matches(result.code)) {
                // 0 loading, 1 failed, 2 no data, 3 no permission, 4 loaded
                when (result.obj as? Int) {
                    0 -> view.showLoading()
                    1 -> view.showError()
                    2 -> view.showEmpty()
                    3 -> view.showPermission()
                    4 -> view.showContent()
                }
                // A (view id, 1000) pair shows that custom state view.
                val pair = result.obj as? Pair<*, *>
                if (pair != null) {
                    val second = pair.second as? Int
                    val id = pair.first as? Int
                    if (second != null && id != null && second == 1000) {
                        view.showStatus(id)
                    }
                }
            }
        }
        result = getLazyLoadParams(2)
        if (result != null) {
            consumeLazyLoadParams(2)
            // A refresh queued in slot 2 only runs if no head reset happened after startRefresh.
            if (headCounter.matches(result.code)) {
                consumeAllLazyLoadParams()
                reset(true)
                return
            }
        }
        result = getLazyLoadParams(3)
        if (result != null) {
            consumeLazyLoadParams(3)
            // A retry in slot 3 only runs if the tail phase has not restarted since retryAppend.
            if (tailCounter.matches(result.code)) {
                consumeAllLazyLoadParams()
                onLoadFinished()
            }
        }
    }

    override fun lifeStateCallback(): RequestTrackingPresenter {
        return RequestTrackingPresenter(this)
    }

    /**
     * Resets the append state, adds a footer item with that state and
     * requests the next tail page.
     */
    fun refresh() {
        appendState = 0
        if (delegate.getPage()) {
            view.replaceFooterList(listOf(FooterItem(0)))
        }
        loadNext()
    }

    fun loadMore() {
        loadNext()
    }

    fun startRefresh() {
        putLazyLoadParams(2, LazyLoadResult(null as Any?, headCounter.value, 0))
    }

    fun retryAppend() {
        // A retry is only queued during the tail phase.
        if (phase == 1) {
            putLazyLoadParams(3, LazyLoadResult(null as Any?, tailCounter.value, 0))
        }
    }

    fun continueLoading() {
        // Resumes whichever phase is active: head pages by pageIndex, or the next tail page.
        if (phase == 0) {
            loadNextPage()
        } else {
            loadNext()
        }
    }
}
