/*
 * Shows one TikTok account row with its nickname and a delete button, whose listener receives this
 * holder. isVisible decides whether an incoming item refers to this row by comparing dyUid values.
 */
package com.garnoren.app.android.ui.monitortiktokaccount.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.garnoren.app.android.R
import app.ui.ids.ViewIds
import app.bean.FakeDataBean
import app.bean.TiktokUser
import app.android.status.page.AbstractStatusView
import app.core.holder.ValueHolder
import app.library.ui.BaseRecyclerAdapter
import app.view.setOnViewClick

class AccountViewHolder(parent: ViewGroup) :
        AbstractStatusView<TiktokUser>(
                LayoutInflater.from(parent.context).inflate(R.layout.monitor_tiktok_account_vh_data, parent, false)
) {

    override fun onPrepare() {
        super.onPrepare()
        val data: TiktokUser = data
        itemView.findViewById<TextView>(ViewIds.nicknameTxt).text = data.nickname
    }

    override fun onCreated() {
        super.onCreated()
        // The delete click listener is attached in onCreated rather than onPrepare.
        itemView.findViewById<TextView>(ViewIds.delBtn).setOnViewClick(AccountPageClickListener(this))
    }

    /**
     * The delete button: the row's position and account go to the list's delete action.
     */
    fun handleClick() {
        notifyWithData()
    }

    /**
     * First unwraps a TiktokUser given directly, inside a ValueHolder or inside a DataBundle. If
     * one is found, the row matches only when its dyUid equals this row's.
     */
    override fun isVisible(data: Any): Boolean {
        val keyValue: TiktokUser? = when (data) {
            is TiktokUser -> data
            is ValueHolder<*> -> data.value as? TiktokUser
            is BaseRecyclerAdapter.DataBundle<*> -> data.data as? TiktokUser
            else -> null
        }
        if (keyValue != null) {
            return keyValue.dyUid == this.data.dyUid
        }
        // Otherwise a FakeDataBean, unwrapped the same way, counts only when its cls is TiktokUser
        // or a supertype of it; its clsUniqueId is then compared with this row's dyUid.
        val keyMatcher: Any? = when (data) {
            is FakeDataBean -> data
            is ValueHolder<*> -> data.value as? FakeDataBean
            is BaseRecyclerAdapter.DataBundle<*> -> data.data as? FakeDataBean
            else -> null
        }?.let { if (it.cls.isAssignableFrom(TiktokUser::class.java)) it.clsUniqueId else null }
        if (keyMatcher != null) {
            return keyMatcher == this.data.dyUid
        }
        // Any other input, or a bean of an unrelated class, never matches.
        return false
    }
}
