/*
 * Keeps the adapter's rows in step with "dataChanged" and "dataRemoved" events received through
 * DispatcherModule. On a change, onDataChanged looks for a visible AbstractStatusView showing the
 * same item, merges the new data and extra into it and replaces that row without a notify. When no
 * bound row takes the value, it is parked in a cache keyed by delegate.getTitle. getDataAt drains
 * that cache lazily, so a row read later picks up the pending value. The ListPresenter delegate
 * supplies the keys, the merge and extra-resolution rules, the loading state and the removal
 * fallbacks.
 */
package app.android.status.page

import android.content.Context
import android.support.v7.widget.RecyclerView
import app.config.AppCore
import app.library.ui.BaseRecyclerAdapter
import app.library.ui.BasicListAdapter
import app.library.ui.TypedValuesKt.bundleOf
import com.garnoren.app.android.environment.integration.DispatcherModule

@Suppress("UNCHECKED_CAST")
class ItemAdapter(context: Context, private val delegate: ListPresenter, callback: BasicListAdapter.BasicAdapterCallback?) :
    BasicListAdapter(context, callback) {
    /**
     * Pending values keyed by title; each entry is used at most once by getDataAt and is dropped
     * by onDataRemoved or clearCache.
     */
    private val cache: MutableMap<String, Any> = HashMap()
    private val dataChangedListener: DispatcherModule.DispatchReceiver = DataChangeListener(this)
    private val dataRemovedListener: DispatcherModule.DispatchReceiver = DataRemovedObserver(this)

    init {
        // Subscribes both receivers to their event categories as soon as the adapter is built.
        AppCore.getModule(DispatcherModule::class.java).also { it.registerCategoryReceiver("dataChanged", dataChangedListener)
            it.registerCategoryReceiver("dataRemoved", dataRemovedListener)
        }
    }

    private fun onDataChanged(value: Any?) {
        if (value == null) return

        val data: Any
        // A DataBundle is split into its data and its extra; a bare value carries no extra.
        val extra = if (value is BaseRecyclerAdapter.DataBundle<*>) {
            data = value.data as Any
            value.extra
        } else {
            data = value
            null
        }

        // old 替换前 new 替换后
        val key = delegate.getTitle(data) ?: return

        var flag = false
        val view = getRecyclerView() ?: return
        travelRecyclerChild(view) { _, viewHolder ->
            if (viewHolder is AbstractStatusView<*>) {
                // A holder already bound to this exact instance counts as handled, with nothing to
                // rebind.
                if (viewHolder.getBindData() === value) {
                    flag = true
                    return@travelRecyclerChild true
                }

                // Holders whose isVisible rejects the data are passed over.
                if (!viewHolder.isVisible(data)) return@travelRecyclerChild true

                val newExtra =
                    delegate.resolveWithHandlers(extra, viewHolder.getBundleValue())
                val oldData = viewHolder.data as Any
                val oldValue = data as? BaseRecyclerAdapter.TypeName
                val oldTypeName = oldData as? BaseRecyclerAdapter.TypeName
                // The incoming data replaces the old data outright only when both are the same
                // class and both are TypeName with equal typeName; for example, typeNames "a" and
                // "a" keep the new data, while "a" and "b" go through delegate.mergeWithHandlers.
                var newValue: Any? =
                    if (oldValue != null && data.javaClass == oldData.javaClass && oldTypeName != null && oldValue.typeName == oldTypeName.typeName) {
                        data
                    } else delegate.mergeWithHandlers(data, oldData)
                // A resolved extra re-wraps the value with bundleOf, so the row keeps its bundle
                // form.
                if (newExtra != null) newValue = bundleOf(newValue, newExtra)

                viewHolder.setBindData(newValue!!)
                // The holder is rebound in any case, but the adapter's list is updated, and the
                // event marked as handled, only while the holder has a position.
                if (viewHolder.adapterPosition != RecyclerView.NO_POSITION) {
                    replaceDataSilence(
                        viewHolder.adapterPosition,
                        newValue
                    )
                    flag = true
                }
                return@travelRecyclerChild false
            }
            true
        }

        // 当加载的时异步更新 尝试将值给更新
        if (!flag && delegate.isLoading) {
            // 尝试找到更新组
            val index =
                indexOf(value, ComparePendingUpdatesRef(delegate) as (Any?, Any?) -> Boolean)
            // While loading, a pending entry matched by ComparePendingUpdatesRef is read through
            // getDataAt, which applies any cached value; with no match the value goes to
            // delegate.onLoaded.
            if (index != -1) {
                getDataAt(index)
            } else delegate.onLoaded(value)
            // Cleared here, so the value is cached in both branches above.
            flag = false
        }
        // 保留没有使用的数据缓存 在下次读取使用
        if (!flag) cache[key] = value
    }

    /**
     * Routes the two category names; any other event name is ignored.
     */
    fun onDataEvent(event: String, value: Any?) {
        when (event) {
            "dataChanged" -> onDataChanged(value)
            "dataRemoved" -> onDataRemoved(value)
        }
    }

    /**
     * Drops any pending cache entry, then deletes the matching row through the host, or passes the
     * value to delegate.onItemRemoved when no row matches.
     */
    private fun onDataRemoved(value: Any?) {
        if (value == null) return

        val data: Any = if (value is BaseRecyclerAdapter.DataBundle<*>) value.data as Any else value
        val key = delegate.getTitle(data) ?: return

        // 移除缓存数据
        cache.remove(key)

        // 更新列表数据
        val position = indexOf(value, CompareUpdatesRef(delegate) as (Any?, Any?) -> Boolean)
        if (position != -1) {
            delegate.host?.deleteAt(position)
        } else delegate.onItemRemoved(value)
    }

    /**
     * With an empty cache this returns the stored item unchanged. Otherwise a cache hit for the
     * row's title is consumed, the extras are resolved with the cached extra first and the stored
     * extra second, and the same class and typeName rule as onDataChanged decides between
     * replacing and merging. The result is written back with replaceDataSilence, so later reads
     * see the merged value.
     */
    override fun getDataAt(i: Int): Any {
        if (cache.isNotEmpty()) {
            // 刷新单个数据 不更新数据
            var value = super.getDataAt(i)
            val oldExtra: Any?
            val oldValue: Any?

            if (value is BaseRecyclerAdapter.DataBundle<*>) {
                oldValue = value.data as Any
                oldExtra = value.extra
            } else {
                oldValue = value
                oldExtra = null
            }

            val cKey = if (oldValue != null) delegate.getTitle(oldValue) else null
            if (cKey != null) {
                val cValue = cache[cKey] // 请求之前的新数据

                if (cValue != null) {
                    cache.remove(cKey)

                    var newExtra: Any?
                    var newValue: Any?

                    if (cValue is BaseRecyclerAdapter.DataBundle<*>) {
                        newValue = cValue.data as Any
                        newExtra = cValue.extra
                    } else {
                        newExtra = null
                        newValue = cValue
                    }

                    newExtra = delegate.resolveWithHandlers(newExtra, oldExtra)
                    val oldTypeName = oldValue as? BaseRecyclerAdapter.TypeName
                    val newTypeName = newValue as? BaseRecyclerAdapter.TypeName
                    if (oldValue!!.javaClass != newValue.javaClass || oldTypeName == null || newTypeName == null || oldTypeName.typeName != newTypeName.typeName) {
                        newValue = delegate.mergeWithHandlers(newValue, oldValue)
                    }

                    if (newExtra != null) newValue = bundleOf(newValue, newExtra)

                    value = newValue

                    replaceDataSilence(i, value)
                }
            }
            return value!!
        }

        val data = super.getDataAt(i)

        return data
    }

    /**
     * Discards every pending value, so rows read later show their stored data.
     */
    fun clearCache() {
        cache.clear()
    }
}
