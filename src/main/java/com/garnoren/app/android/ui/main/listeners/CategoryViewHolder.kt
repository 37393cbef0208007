/*
 * Binds a row of up to five category chips and a more button from the bean's category list, and
 * hides both the container and the button when the list is empty. The chosen option comes from the
 * holder's bundle value. The first chip always shows the list's first entry. A chosen option that
 * is not first is pulled forward into the second slot, and the later slots walk the list with a
 * shared index that skips it. Each chip stores its category under R.id.dataId so that the
 * listeners bound in onCreated can read it back.
 */
package com.garnoren.app.android.ui.main.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garnoren.app.android.R
import app.ui.ids.ViewIds
import app.bean.MonitorOptionBean as AnchorConfigBean
import app.library.ui.BaseViewHolder
import app.view.hide
import app.view.makeInvisible
import app.view.setOnViewClick
import app.view.show

/**
 * Inflates the row with attachToRoot false, because the RecyclerView adds the item view to its
 * parent itself.
 */
class CategoryViewHolder(parent: ViewGroup) : BaseViewHolder<AnchorConfigBean>(
    LayoutInflater.from(parent.context).inflate(
        R.layout.main_page_rank_anchor_vh_category,
        parent, false
    )
) {
    override fun onPrepare() {
        val data = data
        // This is a safe cast, so any bundle value that is not a MonitorOption counts as no
        // selection. In that case the first chip is highlighted only when list[0] is marked
        // isDefault.
        val tag = getBundleValue() as? AnchorConfigBean.MonitorOption
        val list = data.categories
        if (list.isEmpty()) {
            itemView.findViewById<LinearLayout>(ViewIds.categoryContainer).hide()
            itemView.findViewById<ImageView>(ViewIds.moreBtn).hide()
        } else {
            itemView.findViewById<LinearLayout>(ViewIds.categoryContainer).show()
            itemView.findViewById<ImageView>(ViewIds.moreBtn).show()
            // Holds the index of the next unused list entry for slots 2 to 5. It starts at 1
            // because slot 1 always takes list[0].
            var a = 1
            when {
                list.size > 0 -> {
                    itemView.findViewById<TextView>(ViewIds.category1).isSelected =
                            ((tag != null && list[0] == tag) || (tag == null && list[0].isDefault))
                    itemView.findViewById<TextView>(ViewIds.category1).show()
                    itemView.findViewById<TextView>(ViewIds.category1).setTag(R.id.dataId, list[0])
                    itemView.findViewById<TextView>(ViewIds.category1).text = list[0].name
                }
                else -> itemView.findViewById<TextView>(ViewIds.category1).makeInvisible()
            }
            // A selected category other than the first one takes the second slot and is skipped in the later slots
            when {
                list.size > 1 -> {
                    // Example: with list A,B,C,D,E,F and C chosen, the chips read A, C (selected),
                    // B, D, E. Slot 2 leaves a at 1, slot 3 takes B, slot 4 finds C at index 2 and
                    // skips to D, and slot 5 takes E.
                    if (list[0] != tag && tag != null) {
                        itemView.findViewById<TextView>(ViewIds.category2).isSelected = true
                        itemView.findViewById<TextView>(ViewIds.category2).show()
                        itemView.findViewById<TextView>(ViewIds.category2).text = tag.name
                        itemView.findViewById<TextView>(ViewIds.category2).setTag(R.id.dataId, tag)
                    }
                    else {
                        itemView.findViewById<TextView>(ViewIds.category2).isSelected = false
                        itemView.findViewById<TextView>(ViewIds.category2).show()
                        // No option is chosen, or the chosen one is list[0], so slot 2 takes
                        // list[1] unselected and a moves on to 2.
                        itemView.findViewById<TextView>(ViewIds.category2).setTag(R.id.dataId, list[a])
                        itemView.findViewById<TextView>(ViewIds.category2).text = list[a].name
                        ++a
                    }
                }
                else -> itemView.findViewById<TextView>(ViewIds.category2).makeInvisible()
            }
            when {
                list.size > 2 -> {
                    // Skips the chosen entry because slot 2 already shows it. The skip moves a by
                    // one, so the entry right after the chosen one fills this slot.
                    if (list[a] == tag) ++a
                    itemView.findViewById<TextView>(ViewIds.category3).show()
                    itemView.findViewById<TextView>(ViewIds.category3).setTag(R.id.dataId, list[a])
                    itemView.findViewById<TextView>(ViewIds.category3).text = list[a++].name
                }
                else -> itemView.findViewById<TextView>(ViewIds.category3).makeInvisible()
            }
            when {
                list.size > 3 -> {
                    if (list[a] == tag) ++a
                    itemView.findViewById<TextView>(ViewIds.category4).show()
                    itemView.findViewById<TextView>(ViewIds.category4).setTag(R.id.dataId, list[a])
                    itemView.findViewById<TextView>(ViewIds.category4).text = list[a++].name
                }
                else -> itemView.findViewById<TextView>(ViewIds.category4).makeInvisible()
            }
            when {
                list.size > 4 -> {
                    if (list[a] == tag) ++a
                    itemView.findViewById<TextView>(ViewIds.category5).show()
                    itemView.findViewById<TextView>(ViewIds.category5).setTag(R.id.dataId, list[a])
                    // The index is not advanced here because no slot follows.
                    itemView.findViewById<TextView>(ViewIds.category5).text = list[a].name
                }
                else -> itemView.findViewById<TextView>(ViewIds.category5).makeInvisible()
            }
        }
    }

    /**
     * Click listeners are bound once the holder is created. Each chip's listener reads the category stored under
     * R.id.dataId in onPrepare.
     */
    override fun onCreated() {
        super.onCreated()
        itemView.findViewById<ImageView>(ViewIds.moreBtn).setOnViewClick(RefreshClickListener(this))
        itemView.findViewById<TextView>(ViewIds.category1).setOnViewClick(SelectDataClickListenerA(this))
        itemView.findViewById<TextView>(ViewIds.category2).setOnViewClick(SelectDataClickListenerB(this))
        itemView.findViewById<TextView>(ViewIds.category3).setOnViewClick(SelectDataClickListenerC(this))
        itemView.findViewById<TextView>(ViewIds.category4).setOnViewClick(SelectDataClickListenerD(this))
        itemView.findViewById<TextView>(ViewIds.category5).setOnViewClick(SelectDataClickListenerE(this))
    }
}
