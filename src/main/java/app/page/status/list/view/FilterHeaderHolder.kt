/*
 * Shows the search header's options as a row of inflated TextViews. onPrepare rebuilds the row on
 * every bind. It reads the chosen option and the sort direction from the bundle value and marks
 * the active option with an arrow. The active option gets an ItemCheckClickListener and the others
 * get an ItemSelectClickListener, each given the option, this holder, the current selection and
 * the direction. onOptionChecked passes an option and a direction on through notifyWithData.
 */
package app.page.status.list.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.bean.SearchGoodDataBean
import app.bean.SearchGoodOtherParamsBean
import app.library.ui.BaseViewHolder
import app.ui.ids.ViewIds
import app.view.hide
import app.view.setOnViewClick
import app.view.show
import com.garnoren.app.android.R

class FilterHeaderHolder(parent: ViewGroup) : BaseViewHolder<SearchGoodDataBean>(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.general_good_vh_search_header, parent, false)
) {
    /**
     * Null when no bundle value is set or it is not a SearchGoodOtherParamsBean.
     */
    private fun updateActiveState() = getBundleValue() as? SearchGoodOtherParamsBean

    override fun onPrepare() {
        val header = data

        val otherParams: SearchGoodOtherParamsBean? = updateActiveState()
        // Without params the sort is descending and nothing is chosen, so the default option is
        // the active one.
        val desc: Boolean = otherParams?.isDesc ?: true
        val selectBean = otherParams?.selectBean

        val filterContainer: LinearLayout = itemView.findViewById(ViewIds.filterContainer)
        // Emptied first, so rebinding a recycled holder does not pile up buttons.
        filterContainer.removeAllViews()

        if (header.options.isNotEmpty()) {
            itemView.findViewById<LinearLayout>(ViewIds.filterContainer).show()

            for (filter in header.options) {
                // The active option is the chosen one, or the default one when nothing is chosen
                val isSelected = filter == selectBean || selectBean == null && filter.isDefault
                val filterButton: TextView = itemView.findViewById<LinearLayout>(ViewIds.filterContainer).let {
                    LayoutInflater.from(it.context)
                        .inflate(R.layout.main_page_good_vh_category_filter, it, false) as TextView
                }

                val clickListener: (View) -> Unit
                if (isSelected) {
                    filterButton.isSelected = true
                    // Down arrow for descending, up arrow for ascending; an active "Price" sorted
                    // descending reads "Price↓".
                    val nameSuffix: String = if (desc) "\u2193" else "\u2191"
                    filterButton.text = filter.name + nameSuffix
                    clickListener = ItemCheckClickListener(
                        filter,
                        this,
                        selectBean,
                        desc
                    )
                } else {
                    filterButton.text = filter.name
                    clickListener = ItemSelectClickListener(
                        filter,
                        this,
                        selectBean,
                        desc
                    )
                }
                filterButton.setOnViewClick(clickListener)
                itemView.findViewById<LinearLayout>(ViewIds.filterContainer).addView(filterButton)
            }
        } else {
            // With no options the whole container is hidden.
            itemView.findViewById<LinearLayout>(ViewIds.filterContainer).hide()
        }
    }

    /**
     * An option tapped in the header: the page gets the option and the sort direction
     * (position, bean, option, descending), which GoodsListPresenter.onParamsChanged applies.
     */
    fun onOptionChecked(option: SearchGoodDataBean.SearchGoodOptionBean, descending: Boolean) {
        notifyWithData(option, descending)
    }
}
