/*
 * A RecyclerView holder base that tracks whether it is resumed and visible and derives an active
 * state that is true only when both are set, calling an overridable hook on each change. Binding
 * stores either a raw item or a DataBundle; `data` and `getBundleValue` unwrap it. Each bind
 * replays the prepare, visibility, resume and active hooks, so a reused holder hears its current
 * state again. Events go to an optional AdapterCallback, tagged with the holder's adapter
 * position.
 */
package app.library.ui

import android.support.v7.widget.RecyclerView
import android.view.View
import app.library.ui.BaseRecyclerAdapter.DataBundle
import app.library.ui.BaseRecyclerAdapter.AdapterCallback
import app.scheduling.DeepLinkBuilder
import com.garnoren.app.library.core.image.ImageModule

abstract class BaseViewHolder<T>(parent: View) : RecyclerView.ViewHolder(parent) {

    private var attached: Boolean = false

    /**
     * All three flags start true, so the first bind reports visible, resumed and active.
     */
    private var resumed: Boolean = true

    private var visible: Boolean = true

    private var active: Boolean = true

    private var listener: AdapterCallback? = null

    /**
     * `getImageModule` throws UninitializedPropertyAccessException until `setImageModule` has run.
     */
    private lateinit  var imageModule: ImageModule

    /**
     * Until `setBindData` runs, `data`, `getBindData` and `getBundleValue` throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindData: Any

    /**
     * The cast to T is unchecked because of erasure, so a wrongly typed item fails where the value
     * is used, not here.
     */
    val data: T
        get() = if (hasDataBundle) dataBundle.data else bindData as T


    private val hasDataBundle: Boolean
        get() = bindData is DataBundle<*>

    private val dataBundle: DataBundle<T>
        get() = bindData as DataBundle<T>


    fun attach() {
        attached = true
        onAttach()
    }


    open fun onAttach() {

    }


    /**
     * Resetting `resumed` fires no onResume. makeInvisible then fires onInvisible, and onInactive
     * if the holder was active. `visible` stays false until makeVisible, so a rebind before that
     * replays onInvisible and onInactive.
     */
    fun detach() {
        attached = false
        resumed = true
        makeInvisible()
        updateActiveState()
        onDetach()
    }


    open fun onDetach() {

    }

    /** Runs once, when the adapter creates the holder and before its first bind. */
    open fun onCreated() {

    }

    fun setListener(listener: AdapterCallback?) {
        this.listener = listener
    }


    fun setImageModule(imageModule: ImageModule) {
        this.imageModule = imageModule
    }

    open fun onPrepare() {

    }

    /**
     * Replaces the item and replays the hooks against the current flags.
     */
    fun setBindData(data: Any) {
        this.bindData = data
        refreshState()
    }

    /**
     * The hooks fire on every call, even if a flag has not changed, so overrides must tolerate
     * repeats.
     */
    protected fun refreshState() {
        onPrepare()

        if (visible) {
            onVisible()
        } else {
            onInvisible()
        }

        if (resumed) {
            onResume()
        } else {
            onPause()
        }

        if (active) {
            onActive()
        } else {
            onInactive()
        }
    }

    open fun onPause() {

    }

    /**
     * The guard makes repeated calls no-ops. The same holds for pause, makeInvisible and
     * makeVisible.
     */
    fun resume() {
        if (!resumed) {
            resumed = true
            onResume()
            updateActiveState()
        }
    }

    open fun onResume() {

    }

    fun pause() {
        if (resumed) {
            resumed = false
            onPause()
            updateActiveState()
        }
    }

    fun makeInvisible() {
        if (visible) {
            visible = false
            onInvisible()
            updateActiveState()
        }
    }

    open fun onInvisible() {

    }

    fun makeVisible() {
        if (!visible) {
            visible = true
            onVisible()
            updateActiveState()
        }
    }

    fun getImageModule(): ImageModule {
        return imageModule
    }

    open fun onVisible() {

    }

    // The holder is active only while it is both resumed and visible
    private fun updateActiveState() {
        // For example, resumed and hidden gives false; if `active` was true, onInactive fires
        // once.
        val newActive = resumed && visible
        if (newActive != active) {
            this.active = newActive
            if (active) {
                onActive()
            } else {
                onInactive()
            }
        }
    }

    open fun onActive() {

    }

    open fun onInactive() {

    }

    /**
     * Sends the position, then the current item, then params. Nothing happens when no listener is
     * set.
     */
    fun notifyWithData(vararg params: Any) {
        if (this.listener != null)
            this.listener!!.onDataEvent(adapterPosition, data as Any, *params)
    }

    fun dispatchEvent(deepLinkBuilder: DeepLinkBuilder?) {
        if (this.listener != null)
            this.listener!!.onViewEvent(deepLinkBuilder)
    }

    fun getBundleValue(): Any? {
        return if (hasDataBundle) {
            dataBundle.extra
        } else {
            null
        }
    }

    fun getBindData(): Any {
        return bindData
    }

    /**
     * Unlike notifyWithData, the item is not included, only the position and params.
     */
    fun notifyListener(vararg params: Any) {
        if (this.listener != null)
            this.listener!!.onDataEvent(adapterPosition, *params)
    }

}
