/*
 * Shows an animated loading drawable in a list row, loading it into loadingView while the holder
 * is active.
 */
package app.data.click

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.library.ui.BaseRecyclerAdapter
import app.library.ui.BaseViewHolder
import app.ui.ids.ViewIds
import com.garnoren.app.android.R

class DiagramLoadingViewHolder(parent: ViewGroup) : BaseViewHolder<BaseRecyclerAdapter.TypeName>(LayoutInflater.from(parent.context).inflate(R.layout.view_diagram_loading, parent, false)) {



    override fun onActive() {
        getImageModule().loadResource(R.drawable.gif_loading_1).load(this@DiagramLoadingViewHolder.itemView.findViewById<ImageView>(ViewIds.loadingView))
    }

    override fun onInactive() {
        // This undoes the load from onActive, so image work is only held while the row is active.
        getImageModule().clearImage(this@DiagramLoadingViewHolder.itemView.findViewById<ImageView>(ViewIds.loadingView))
    }
}
