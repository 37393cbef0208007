package app.list.click

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.bean.AliUserBean
import app.library.ui.BaseViewHolder
import app.ui.ids.ViewIds
import app.view.setOnViewClick
import com.garnoren.app.android.R

class UserViewHolder(parent: ViewGroup) : BaseViewHolder<AliUserBean>(LayoutInflater.from(parent.context).inflate(R.layout.ali_user_popup_vh_data, parent, false)) {

    override fun onPrepare() {
        super.onPrepare()
        with(data) {
            with(itemView.findViewById<TextView>(ViewIds.nicknameTxt)) {
                // bundleValue is compared with true, so null or any other value leaves the row
                // unselected.
                isSelected = getBundleValue() == true
                text = nickname
            }

        }
    }

    override fun onCreated() {
        super.onCreated()
        // The click listener is attached when the holder is created, with this holder passed in
        // as its source.
        itemView.setOnViewClick(ListItemClickListener(this))
    }
}
