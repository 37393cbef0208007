/*
 * Builds the category mask view for the hot-video delegate by inflating its layout and setting up
 * a five-column grid. It wires a refresh click on the whole view and a retry click on the close
 * button.
 */
package com.garnoren.app.android.ui.main.anchors

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnoren.app.android.R
import app.view.setOnViewClick

class MaskViewFactory(@JvmField internal val outer: HotVideoPageDelegate, @JvmField internal val context: Context) : (ViewGroup) -> View {

    override fun invoke(it: ViewGroup): View {
        return (LayoutInflater.from(it.context).inflate(R.layout.main_page_hot_video_mask_category, it, false) as View).apply {
            findViewById<RecyclerView>(R.id.maskList).apply {
                layoutManager = GridLayoutManager(this@MaskViewFactory.context, 5)
            }
            setOnViewClick(RefreshClick(this@MaskViewFactory))
            findViewById<View>(R.id.closeBtn).setOnViewClick(RetryClick(this@MaskViewFactory))
        }
    }
}
