/*
 * Shows the footer row of a list as a loading, failure or end-of-data message, or swaps it to a
 * permission view, depending on the FooterItem status. The item view's life state is registered
 * with a LifeStateManager in onCreated. Pause and resume are then forwarded to that manager.
 * Clicks on the row go to DataCountListener.
 */
package app.data.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.layouts.StateBinder
import app.scheduling.LifeStateManager
import app.library.ui.BaseViewHolder
import app.view.setOnViewClick
import com.garnoren.app.android.R
import com.garnoren.app.library.widgets.ViewHandler

class FooterViewHolder(parent: ViewGroup) : BaseViewHolder<FooterItem>(LayoutInflater.from(parent.context).inflate(R.layout.general_vh_bottom, parent, false)) {

    private val lifeHelper = LifeStateManager()

    override fun onPause() {
        lifeHelper.viewQuit()
    }

    override fun onResume() {
        lifeHelper.viewEnter()
    }

    override fun onPrepare() {
        // 0: loading, 1: load failed, 2: no more data, 3: switch to the permission view
        val dataFooter: Int = data.status
        // A status outside 0 to 3 changes nothing, so the row keeps what the previous bind showed.
        when (dataFooter) {
            0 -> {
                setMessage("正在加载中...")
            }
            1 -> {
                setMessage("加载失败，点击重试")
            }
            2 -> {
                setMessage("没有更多数据了~")
            }
            3 -> {
                updateActiveState()
            }
        }
    }

    private fun updateActiveState() {
        (itemView as ViewHandler).showView(R.id.permission)
    }

    /**
     * Registers the view's life state, binds the permission view with false and sets the click
     * listener once, when the holder is created.
     */
    override fun onCreated() {
        lifeHelper.append((itemView as ViewHandler).lifeState)
        StateBinder.INSTANCE.bindPermission(itemView as ViewHandler, false)
        itemView.setOnViewClick(DataCountListener(this))
    }

    private fun setMessage(s: String) {
        // The as? cast means that if the shown view is not a TextView, the message is dropped
        // without error.
        val textView = (itemView as ViewHandler).showView(R.id.txt) as? TextView
        textView?.text = s
    }

}
