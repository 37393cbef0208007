/*
 * Shows the diagram error layout as a list row and makes the whole row clickable, handing this
 * holder to DataHeaderClickListener once when it is created.
 */
package app.data.click

import android.view.LayoutInflater
import android.view.ViewGroup
import app.library.ui.BaseRecyclerAdapter
import app.library.ui.BaseViewHolder
import app.view.setOnViewClick
import com.garnoren.app.android.R

class DiagramErrorViewHolder(parent: ViewGroup) : BaseViewHolder<BaseRecyclerAdapter.TypeName>(LayoutInflater.from(parent.context).inflate(R.layout.view_diagram_error, parent, false)) {

    override fun onCreated() {
        itemView.setOnViewClick(DataHeaderClickListener(this))
    }

}
