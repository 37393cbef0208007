/*
 * Renders a category row as up to five chips taken from a GlobalOptions list, plus a more button,
 * and hides both when the list is empty. onPrepare reads the chosen option from the bundle and
 * fills the slots in list order. A chosen option that is not first is moved into slot 2 and
 * skipped later, so it does not show twice. Each chip stores the option it shows under
 * R.id.dataId. onCreated gives each chip and the more button its own click handler, each holding
 * this holder.
 */
package com.garnoren.app.android.ui.main.hotvideo.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.library.ui.BaseViewHolder
import app.bean.GlobalOptions
import app.ui.ids.ViewIds
import app.view.hide
import app.view.makeInvisible
import app.view.setOnViewClick
import app.view.show
import com.garnoren.app.android.R

class CategoryViewHolder(parent: ViewGroup) : BaseViewHolder<GlobalOptions>(
    LayoutInflater.from(parent.context).inflate(R.layout.main_page_hot_video_vh_category, parent, false)
) {

    override fun onPrepare() {
        val options = data
        // The bundle is expected to be a Pair whose first value is the chosen option; any other
        // shape yields null and the default-flag rule decides the first slot.
        val activeOption = (getBundleValue() as? Pair<*, *>)?.first as? GlobalOptions.Option
        val children = options.options
        // size decides which of the five slots are filled; slots past the end of the list are made
        // invisible.
        val size = children.size
        if (size != 0) {
            itemView.findViewById<LinearLayout>(ViewIds.categoryContainer).show()
            itemView.findViewById<ImageView>(ViewIds.moreBtn).show()

            // iterNum is the index of the next list entry to place. Slot 2 leaves it at 1 when it
            // shows the chosen option instead of children[1], so slots 3 to 5 carry on from there.
            var iterNum = 0
            when {
                size > 0 -> {
                    itemView.findViewById<TextView>(ViewIds.category1).apply {
                        // With a chosen option, slot 1 is selected only if it holds that option;
                        // with none, the option's own default flag decides.
                        isSelected = if (activeOption != null) {
                            children[0] == activeOption
                        } else {
                            children[0].isDefault()
                        }
                    }
                    itemView.findViewById<TextView>(ViewIds.category1).show()
                    itemView.findViewById<TextView>(ViewIds.category1).setTag(R.id.dataId, children[0])
                    itemView.findViewById<TextView>(ViewIds.category1).text = children[0].text
                }
                else -> itemView.findViewById<TextView>(ViewIds.category1).makeInvisible()
            }

            when {
                size > 1 -> {
                    ++iterNum
                    // Example: with options A to F and C chosen, slot 1 shows A unselected and
                    // slot 2 shows C selected while iterNum stays 1. Slot 3 then shows B, slot 4
                    // finds C at index 2 and skips to D, and slot 5 shows E. With nothing chosen
                    // the slots show A to E in order.
                    if (activeOption != null && children[iterNum - 1] != activeOption) {
                        itemView.findViewById<TextView>(ViewIds.category2).isSelected = true
                        itemView.findViewById<TextView>(ViewIds.category2).show()
                        itemView.findViewById<TextView>(ViewIds.category2).text = activeOption.text
                        itemView.findViewById<TextView>(ViewIds.category2).setTag(R.id.dataId, activeOption)
                    } else {
                        // Reached when nothing is chosen or slot 1 already holds the choice;
                        // children[1] is shown unselected and iterNum moves on to 2.
                        itemView.findViewById<TextView>(ViewIds.category2).isSelected = false
                        itemView.findViewById<TextView>(ViewIds.category2).show()
                        itemView.findViewById<TextView>(ViewIds.category2).setTag(R.id.dataId, children[iterNum])
                        itemView.findViewById<TextView>(ViewIds.category2).text = children[iterNum].text
                        ++iterNum
                    }
                }
                else -> itemView.findViewById<TextView>(ViewIds.category2).makeInvisible()
            }

            when {
                size > 2 -> {
                    // Skip the chosen option when it comes next, since slot 2 already shows it. A
                    // chosen option that is not in the list still takes slot 2, so one fewer list
                    // entry is shown, for example A, X, B for the list A, B, C with X chosen.
                    if (children[iterNum] == activeOption) {
                        ++iterNum
                    }
                    itemView.findViewById<TextView>(ViewIds.category3).show()
                    itemView.findViewById<TextView>(ViewIds.category3).setTag(R.id.dataId, children[iterNum])
                    itemView.findViewById<TextView>(ViewIds.category3).text = children[iterNum++].text
                }
                else -> itemView.findViewById<TextView>(ViewIds.category3).makeInvisible()
            }
            when {
                size > 3 -> {
                    // Same skip rule as slot 3; the post-increment moves past the entry just
                    // shown.
                    if (children[iterNum] == activeOption) {
                        ++iterNum
                    }
                    itemView.findViewById<TextView>(ViewIds.category4).show()
                    itemView.findViewById<TextView>(ViewIds.category4).setTag(R.id.dataId, children[iterNum])
                    itemView.findViewById<TextView>(ViewIds.category4).text = children[iterNum++].text
                }
                else -> itemView.findViewById<TextView>(ViewIds.category4).makeInvisible()
            }
            when {
                size > 4 -> {
                    // Same skip rule again for the last slot.
                    if (children[iterNum] == activeOption) {
                        ++iterNum
                    }
                    itemView.findViewById<TextView>(ViewIds.category5).show()
                    itemView.findViewById<TextView>(ViewIds.category5).setTag(R.id.dataId, children[iterNum])
                    itemView.findViewById<TextView>(ViewIds.category5).text = children[iterNum++].text
                }
                else -> itemView.findViewById<TextView>(ViewIds.category5).makeInvisible()
            }
        } else {
            // An empty list hides the container and the more button; the chip contents are left as
            // they were.
            itemView.findViewById<LinearLayout>(ViewIds.categoryContainer).hide()
            itemView.findViewById<ImageView>(ViewIds.moreBtn).hide()
        }
        // The time container is hidden on every bind, whatever the options.
        itemView.findViewById<LinearLayout>(ViewIds.timeContainer).hide()
    }

    override fun onCreated() {
        super.onCreated()
        // moreBtn asks for the category overlay; a chip that is not selected picks its option
        itemView.findViewById<ImageView>(ViewIds.moreBtn).setOnViewClick(DismissClickHandler(this))
        // The handlers are created once per holder. The option behind each chip changes on every
        // bind and is carried in its R.id.dataId tag.
        itemView.findViewById<TextView>(ViewIds.category1).setOnViewClick(DataTagClickHandler(this))
        itemView.findViewById<TextView>(ViewIds.category2).setOnViewClick(SelectTagClickHandler(this))
        itemView.findViewById<TextView>(ViewIds.category3).setOnViewClick(TagSelectAction(this))
        itemView.findViewById<TextView>(ViewIds.category4).setOnViewClick(TagSelectHandler(this))
        itemView.findViewById<TextView>(ViewIds.category5).setOnViewClick(TagToggleHandler(this))
    }
}
