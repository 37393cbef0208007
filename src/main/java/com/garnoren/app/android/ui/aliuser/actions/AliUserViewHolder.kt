/*
 * Binds one account row: onPrepare shows the nickname, onCreated attaches the row-click and
 * delete-button listeners once, and isVisible decides whether a payload refers to this row's
 * account. A payload may be an AliUserBean or a FakeDataBean placeholder, either bare or wrapped
 * in a ValueHolder or DataBundle, and it matches only on uid.
 */
package com.garnoren.app.android.ui.aliuser.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.garnoren.app.android.R
import app.ui.ids.ViewIds
import app.bean.AliUserBean
import app.bean.FakeDataBean
import app.android.status.page.AbstractStatusView
import app.core.holder.ValueHolder
import app.library.ui.BaseRecyclerAdapter
import app.view.setOnViewClick

class AliUserViewHolder(parent: ViewGroup) : AbstractStatusView<AliUserBean>(
    LayoutInflater.from(parent.context).inflate(R.layout.ali_user_vh_data, parent, false)
) {
    override fun onPrepare() {
        super.onPrepare()
        val user = data
        itemView.findViewById<TextView>(ViewIds.nicknameTxt).let {
            it.text = user.nickname
        }
    }

    /**
     * Click listeners are attached when the holder is created, not in onPrepare, and each
     * listener receives this holder.
     */
    override fun onCreated() {
        super.onCreated()
        itemView.setOnViewClick(AliUserLaunchClickListener(this))
        itemView.findViewById<TextView>(ViewIds.delBtn).setOnViewClick(AliUserRetryClickListener(this))
    }

    /**
     * The delete button: the row's position and account go to the list's delete handler.
     */
    fun retry() {
        notifyWithData()
    }

    /**
     * For example, a DataBundle wrapping a bean whose uid equals this.data.uid returns true, while
     * a real bean with another uid returns false without checking placeholders.
     */
    override fun isVisible(data: Any): Boolean {
        val user = data as? AliUserBean
            ?: (data as? ValueHolder<*>)?.value as? AliUserBean
            ?: (data as? BaseRecyclerAdapter.DataBundle<*>)?.data as? AliUserBean
        if (user != null) {
            return user.uid == this.data.uid
        }
        // 占位数据：目标类型匹配时按其 id 比较
        val fake = data as? FakeDataBean
            ?: (data as? ValueHolder<*>)?.value as? FakeDataBean
            ?: (data as? BaseRecyclerAdapter.DataBundle<*>)?.data as? FakeDataBean
        // A placeholder counts only if its class is AliUserBean or a supertype of it; otherwise
        // the result is false.
        val uid = if (fake != null && fake.cls.isAssignableFrom(AliUserBean::class.java)) fake.clsUniqueId else null
        if (uid != null) {
            return uid == this.data.uid
        }
        return false
    }
}
