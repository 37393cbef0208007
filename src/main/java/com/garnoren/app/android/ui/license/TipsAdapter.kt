/*
 * Shows a mixed list of tip rows and picks the layout from each item's class. The layout resource
 * id doubles as the view type, so onCreateViewHolder inflates it directly. onBindViewHolder fills
 * the text rows, sets the spacer's height and wires the lock row's click to listener; the image
 * row needs no binding.
 */
package com.garnoren.app.android.ui.license

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.framework.core.library.resource.AppConfig
import app.view.setOnViewClick
import com.garnoren.app.android.R

/**
 * The rows of a brand's background-running instructions: headers, text, spacers of a given height,
 * the brand's picture and the lock row, whose click goes to the listener.
 */
class TipsAdapter(private val tips: List<Any>, private val listener: (Any) -> Unit) :
    RecyclerView.Adapter<TipsAdapter.RowVH>() {

    class HeaderItem(val text: String)
    class TextItem(val text: String)
    class SpaceItem(val height: Int)
    object ImageItem
    object LockItem

    class RowVH(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = tips.size

    /**
     * Anything that is not a header, text, spacer or image falls through to the lock layout.
     */
    override fun getItemViewType(position: Int): Int = when (tips[position]) {
        is HeaderItem -> R.layout.license_vh_header
        is TextItem -> R.layout.license_vh_text
        is SpaceItem -> R.layout.license_vh_space
        ImageItem -> R.layout.license_vh_image
        else -> R.layout.license_vh_lock
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowVH =
        RowVH(AppConfig.inflateV7vt<View>(viewType, parent, false))

    override fun onBindViewHolder(holder: RowVH, position: Int) {
        val item = tips[position]
        // A spacer's height goes straight into the layout params, so it is taken in pixels.
        when (item) {
            is HeaderItem -> (holder.itemView as TextView).text = item.text
            is TextItem -> (holder.itemView as TextView).text = item.text
            is SpaceItem -> holder.itemView.layoutParams.height = item.height
            // The listener receives the LockItem object itself.
            LockItem -> holder.itemView.setOnViewClick { listener(item) }
        }
    }
}
