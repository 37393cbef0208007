/*
 * Maps each list item to a view type, builds view holders from registered factories, and drives
 * each holder through attach, detach, resume and pause. Registration numbers a data class or type
 * name from one shared counter and stores a factory under that number. getItemViewType resolves an
 * item to that number, and onCreateViewHolder uses it to pick the factory, falling back to a blank
 * holder. While attached, the adapter keeps the RecyclerView so that onEnter, onQuit, destroy and
 * getViewHolderAt can walk its current children; they do nothing while detached.
 */
package app.library.ui

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import app.thread.ThreadModule
import app.view.getImageLoader
import app.view.getThreadModule
import app.scheduling.DeepLinkBuilder
import app.scheduling.LifeStateManager
import app.scheduling.Scheduler
import app.scheduling.CyclicCounter
import com.garnoren.app.library.core.image.ImageModule

/**
 * The adapter passes itself as the life-state callback, so onEnter, onQuit and destroy below are
 * its implementations of that interface.
 */
abstract class BaseRecyclerAdapter(private val context: Context, private val adapterCallback: AdapterCallback?) : RecyclerView.Adapter<BaseViewHolder<*>>(),
        LifeStateManager.ILifeStateCallback {
    private val imageModule: ImageModule = context.getImageLoader()
    private val threadModule: ThreadModule = context.getThreadModule()
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            onRecyclerViewScroll(recyclerView, dx, dy)
        }
    }
    /**
     * getStateCallback() returns this while the object is still being constructed, so lifeState
     * holds a reference to this adapter.
     */
    private val lifeState = LifeStateManager.LifeState(getStateCallback())
    private val typeMap = HashMap<Class<*>, Int>()
    /**
     * View type numbers from typeMap and typeNameMap index this array; a number with no entry gets
     * the default generator.
     */
    private val generatorArr = SparseArray<(ViewGroup) -> BaseViewHolder<*>>()
    private val syncCode = CyclicCounter()
    private var recyclerView: RecyclerView? = null
    private var scheduler: Scheduler? = null
    private var isAttached = false
    /**
     * Created on the first string registration; until then every name lookup resolves to -1.
     */
    private var typeNameMap: HashMap<String, Int>? = null

    private fun getStateCallback(): LifeStateManager.ILifeStateCallback = this

    protected fun getAdapterCallback(): AdapterCallback? = adapterCallback

    abstract fun getDataAt(position: Int): Any

    /**
     * Only holders that are current children are detached; holders already off screen get no call
     * here.
     */
    final override fun destroy() {
        if (recyclerView != null) {
            travelRecyclerChild(recyclerView!!) { _, holder ->
                holder.detach()
                true
            }
        }
    }

    fun getLifeState(): LifeStateManager.LifeState {
        return lifeState
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The listener is removed in onDetachedFromRecyclerView, so onRecyclerViewScroll fires
        // only while attached.
        recyclerView.addOnScrollListener(scrollListener)
        isAttached = true
        this.recyclerView = recyclerView
    }

    open fun onRecyclerViewScroll(recyclerView: RecyclerView, dx: Int, dy: Int) {}

    // Visits the attached children in order until the callback returns false.
    protected fun travelRecyclerChild(recyclerView: RecyclerView, callback: (View, BaseViewHolder<*>) -> Boolean) {
        // childCount covers only the laid-out children, not holders waiting in the recycled pool.
        val count = recyclerView.childCount
        for (i in 0 until count) {
            val childView = recyclerView.getChildAt(i)
            val child = recyclerView.getChildViewHolder(childView) as BaseViewHolder<*>
            if (!callback.invoke(childView, child)) {
                break
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<*>) {
        holder.attach()
        if (recyclerView != null) {
            val view = holder.itemView
            // A view counts as visible if any part overlaps the list. With height 1000, top 950
            // and bottom 1150 resumes, while top 1000 or bottom 0 pauses.
            if (view.top < recyclerView!!.height && view.bottom > 0) {
                holder.resume()
            } else {
                holder.pause()
            }
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        holder.setBindData(getDataAt(position))
    }

    fun <T> registerViewHolder(cls: Class<T>, generator: (ViewGroup) -> BaseViewHolder<T>) {
        // Both overloads draw from syncCode, so class and name registrations share one numbering.
        // Registering the same class again points it at a new number; the old factory stays in
        // generatorArr.
        val nextType = syncCode.next()
        typeMap[cls] = nextType
        generatorArr.put(nextType, generator)
    }

    fun registerViewHolder(typeName: String, generator: (ViewGroup) -> BaseViewHolder<*>) {
        val map = typeNameMap ?: HashMap<String, Int>().also { typeNameMap = it }
        val nextType = syncCode.next()
        map[typeName] = nextType
        generatorArr.put(nextType, generator)
    }

    // Unregistered types resolve to -1.
    override fun getItemViewType(position: Int): Int {
        val data = getDataAt(position)
        // Lookup is by exact runtime class, so a subclass of a registered class resolves to -1.
        // For example, DataBundle(TypeName("header"), x) looks up "header", and DataBundle(null,
        // x) gives -1.
        return if (data is TypeName) {
            typeNameMap?.get(data.typeName) ?: -1
        } else if (data is DataBundle<*>) {
            val d = data.data ?: return -1
            if (d is TypeName) {
                typeNameMap?.get(d.typeName) ?: -1
            } else {
                typeMap[d.javaClass] ?: -1
            }
        } else {
            typeMap[data.javaClass] ?: -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Type -1, or any number with no factory, ends up with the blank default holder.
        var factory: ((ViewGroup) -> BaseViewHolder<*>)? = generatorArr.get(viewType)
        if (factory == null) {
            factory = defaultGenerator
        }
        val viewHolder = factory.invoke(parent)
        // The image module is set before onCreated runs, and the listener only after it.
        viewHolder.setImageModule(imageModule)
        viewHolder.onCreated()
        viewHolder.setListener(adapterCallback)
        return viewHolder
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        super.onDetachedFromRecyclerView(recyclerView)
        isAttached = false
        this.recyclerView = null
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*>) {
        holder.detach()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Matches on adapterPosition, so an item that is off screen, or any item while detached, gives
     * null.
     */
    protected fun getViewHolderAt(position: Int): BaseViewHolder<*>? {
        if (recyclerView == null) {
            return null
        }
        var foundHolder: BaseViewHolder<*>? = null
        travelRecyclerChild(recyclerView!!) { _, holder ->
            if (holder.adapterPosition == position) {
                foundHolder = holder
                false
            } else {
                true
            }
        }
        return foundHolder
    }

    /**
     * Every child is resumed, including partly visible ones. This differs from
     * onViewAttachedToWindow, which checks the bounds first.
     */
    final override fun onEnter() {
        if (recyclerView == null) {
            return
        }
        travelRecyclerChild(recyclerView!!) { _, holder ->
            holder.resume()
            true
        }
    }

    /**
     * Every current child is paused, whether or not it is visible.
     */
    final override fun onQuit() {
        if (recyclerView == null) {
            return
        }
        travelRecyclerChild(recyclerView!!) { _, holder ->
            holder.pause()
            true
        }
    }

    protected fun getRecyclerView(): RecyclerView? {
        return recyclerView
    }

    protected fun getThreadModule(): ThreadModule {
        return threadModule
    }

    data class TypeName(val typeName: String)
    class DataBundle<T>(val data: T, val extra: Any?)

    interface AdapterCallback {
        fun onViewEvent(event: DeepLinkBuilder?)
        fun onDataEvent(vararg objects: Any?)
    }

    companion object {
        // Used for view types without a registered generator.
        private val defaultGenerator: (ViewGroup) -> BaseViewHolder<*> = { parent ->
            object : BaseViewHolder<Any>(View(parent.context)) {}
        }
    }
}
