/*
 * Binds one AnchorDataBean to a list row and keeps its follow and monitor controls in step with
 * the current state. onPrepare fills the texts. For both toggles, state from an
 * AnchorDataOtherParamsBean bundle value wins over the bean's own flags. The avatar is loaded in
 * onActive and cleared in onPause, so image work follows the holder's active state rather than
 * binding. isVisible lets the adapter find this holder by anchor uid.
 */
package app.anchor.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.android.status.page.AbstractStatusView
import app.bean.AnchorDataBean
import app.bean.AnchorDataOtherParamsBean
import app.core.holder.ValueHolder
import app.library.ui.BaseRecyclerAdapter
import app.ui.ids.ViewIds
import app.view.makeInvisible
import app.view.setOnViewClick
import app.view.show
import com.garnoren.app.android.R
import de.hdodenhof.circleimageview.CircleImageView

class AnchorDataViewHolder(parent: ViewGroup) : AbstractStatusView<AnchorDataBean>(LayoutInflater.from(parent.context).inflate(R.layout.page_anchor_vh_data, parent, false)) {
    override fun onActive() {
        // The avatar is loaded only here and released in onPause, so a holder that is prepared but
        // not active holds no image request.
        getImageModule().loadUrl(data.avatarUrl).load(itemView.findViewById(ViewIds.avatarImg) as CircleImageView)
    }

    override fun onPrepare() {
        data.let { bean ->
            (itemView.findViewById(ViewIds.nameTxt) as TextView).text = bean.nickname
            (itemView.findViewById(ViewIds.dyIdTxt) as TextView).text = "抖音ID : ${bean.dyId}"
            (itemView.findViewById(ViewIds.fansCountTxt) as TextView).text = "${bean.followerCount} 粉丝"

            (itemView.findViewById(ViewIds.typeTxt) as TextView).let {
                // A null category hides the label; the other branch must call show so that a view
                // hidden for an earlier bean appears again.
                if (bean.cat != null) {
                    it.text = bean.cat
                    it.show()
                } else {
                    it.makeInvisible()
                }
            }

            (itemView.findViewById(ViewIds.subscribeBtn) as TextView).let {
                // isSelected is set inside each branch, so the selected state and the label always
                // change together, e.g. a subscribed anchor gets selected true with the cancel
                // label.
                it.text = if (hasDataBundle()) {
                    it.isSelected = true
                    "取消关注"
                } else {
                    it.isSelected = false
                    "关注"
                }
            }
            (itemView.findViewById(ViewIds.monitorBtn) as TextView).let { monitor ->
                monitor.text = if (updateActiveState()) {
                    "取消监控"
                }else {
                    "监控"
                }
            }
        }
    }

    override fun onCreated() {
        // Each listener gets the holder itself, so at click time it can read the current state
        // through the companion functions instead of values captured here.
        itemView.setOnViewClick(HeaderPageClickListener(this))
        (itemView.findViewById(ViewIds.monitorBtn) as TextView).setOnViewClick(HeaderToggleClickListener(this))
        (itemView.findViewById(ViewIds.subscribeBtn) as TextView).setOnViewClick(HeaderSecondToggleClickListener(this))
    }

    override fun onPause() {
        getImageModule().clearImage(itemView.findViewById(ViewIds.avatarImg) as CircleImageView)
    }

    /**
     * If the bundle value is an AnchorDataOtherParamsBean with a non-null monitor, that value
     * wins; a missing bundle, another type or a null monitor falls back to data.isMonitoring.
     */
    private fun updateActiveState(): Boolean {
        return (getBundleValue() as? AnchorDataOtherParamsBean)?.monitor ?: data.isMonitoring
    }

    /**
     * Same rule for following: a non-null subscribe in the bundle overrides data.isSubscribe,
     * otherwise the bean's flag is used.
     */
    private fun hasDataBundle(): Boolean {
        return (getBundleValue() as? AnchorDataOtherParamsBean)?.subscribe ?: data.isSubscribe
    }

    companion object {
        // Read by the monitor and follow buttons' click lambdas.
        @JvmStatic
        fun isMonitored(holder: AnchorDataViewHolder): Boolean = holder.updateActiveState()

        @JvmStatic
        fun isFollowed(holder: AnchorDataViewHolder): Boolean = holder.hasDataBundle()
    }

    override fun isVisible(data: Any): Boolean {
        // Unwrap holders to find the bean, then compare it with the bound one
        val bean = when (data) {
            is AnchorDataBean ->  data
            is ValueHolder<*> ->  data.value as? AnchorDataBean
            is BaseRecyclerAdapter.DataBundle<*> ->  data.data as? AnchorDataBean
            else -> null
        }
        // Matching is by uid, not identity, so a new copy of the same anchor still counts as this
        // holder's item; an unknown wrapper gives false.
        return bean != null && bean.uid == this.data.uid
    }
}
