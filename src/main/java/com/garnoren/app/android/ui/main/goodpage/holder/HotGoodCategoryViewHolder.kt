/*
 * Binds one row of the hot-goods list, which shows up to five category tabs and a row of filter
 * options built from a FilterConfig. onPrepare reads the active category, the active filter and
 * the tips from the holder's bundle value when that value is a GoodConfigOtherParams. Without such
 * a bundle it falls back to items flagged isDefault. An active category that is not the first item
 * is pinned to the second tab, and the later tabs skip it so it is not shown twice. Click handlers
 * on the fixed views are attached in onCreated, while filter option views and their handlers are
 * rebuilt on every bind.
 */
package com.garnoren.app.android.ui.main.goodpage.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.library.ui.BaseViewHolder
import app.view.hide
import app.view.makeInvisible
import app.view.setOnViewClick
import app.view.show
import app.ui.ids.ViewIds
import app.bean.FilterConfig
import app.bean.GoodConfigOtherParams
import com.garnoren.app.android.R

class HotGoodCategoryViewHolder(parent: ViewGroup) : BaseViewHolder<FilterConfig>(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.main_page_hot_good_vh_category, parent, false)
) {

    // 附加参数不是GoodConfigOtherParams时返回null
    private fun updateActiveState(): GoodConfigOtherParams? {
        // Any other bundle type, or no bundle at all, yields null, so onPrepare falls back to the
        // default flags.
        getBundleValue()?.let {
            return it as? GoodConfigOtherParams
        }
        return null
    }

    override fun onPrepare() {
        val data = data
        val otherParams = updateActiveState()
        // Both beans stay null without params, and the selection checks below then use each item's
        // isDefault flag.
        var activeCategoryBean = otherParams?.categoryBean
        var activeFilterBean = otherParams?.filterBean
        val tips = otherParams?.tips

        val categories = data.categories
        if (categories.isNotEmpty()) {
            // 显示类目
            itemView.findViewById<LinearLayout>(ViewIds.categoryContainer).show()
            itemView.findViewById<ImageView>(ViewIds.moreBtn).show()

            // This is the index into categories of the next item to place in tabs three to five.
            // It starts at 1 and becomes 2 once the second tab takes categories[1].
            var nextCategoryIndex = 1

            if (categories.size > 0) {
                // 第一个类目
                val cc1 = itemView.findViewById<TextView>(ViewIds.category1)
                // The tab is selected when it equals the active category, or when no category is
                // active and it is the default.
                cc1.isSelected = (activeCategoryBean != null && categories[0] == activeCategoryBean) || (activeCategoryBean == null && categories[0].isDefault)
                cc1.show()
                // The tag records which bean this tab currently shows, because the text and bean
                // change on each bind while the click handler stays the same.
                cc1.setTag(R.id.dataId, categories[0])
                cc1.text = categories[0].title
            } else {
                itemView.findViewById<TextView>(ViewIds.category1).makeInvisible()
            }

            if (categories.size > 1) {
                // 第二个
                val cc2 = itemView.findViewById<TextView>(ViewIds.category2)
                // An active category other than the first is pinned here and selected, so
                // categories[1] is left for the later tabs to place.
                if (activeCategoryBean != null && categories[0] != activeCategoryBean) {
                    cc2.isSelected = true
                    cc2.show()
                    cc2.text = activeCategoryBean.title
                    cc2.setTag(R.id.dataId, activeCategoryBean)
                } else {
                    cc2.isSelected = false
                    cc2.show()
                    cc2.setTag(R.id.dataId, categories[1])
                    cc2.text = categories[1].title
                    nextCategoryIndex = 2
                }
            } else {
                itemView.findViewById<TextView>(ViewIds.category2).makeInvisible()
            }
            // Take categories A, B, C, D, E with C active. Tab one shows A and tab two shows C.
            // Tab three shows B, and the index moves from 1 to 2. Tab four finds that
            // categories[2] is C, skips to D, and tab five shows E.
            if (categories.size > 2) {
                // 第三个；跳过已在第二个位置显示的选中类目
                if (categories[nextCategoryIndex] == activeCategoryBean) {
                    nextCategoryIndex++
                }
                val cc3 = itemView.findViewById<TextView>(ViewIds.category3)
                cc3.show()
                cc3.setTag(R.id.dataId, categories[nextCategoryIndex])
                cc3.text = categories[nextCategoryIndex].title
                nextCategoryIndex++
            } else {
                itemView.findViewById<TextView>(ViewIds.category3).makeInvisible()
            }

            if (categories.size > 3) {
                // 第四个
                if (categories[nextCategoryIndex] == activeCategoryBean) {
                    nextCategoryIndex++
                }
                val cc4 = itemView.findViewById<TextView>(ViewIds.category4)
                cc4.show()
                cc4.setTag(R.id.dataId, categories[nextCategoryIndex])
                cc4.text = categories[nextCategoryIndex].title
                nextCategoryIndex++
            } else {
                itemView.findViewById<TextView>(ViewIds.category4).makeInvisible()
            }

            if (categories.size > 4) {
                // 第五个
                if (categories[nextCategoryIndex] == activeCategoryBean) {
                    nextCategoryIndex++
                }
                val cc5 = itemView.findViewById<TextView>(ViewIds.category5)
                cc5.show()
                cc5.setTag(R.id.dataId, categories[nextCategoryIndex])
                cc5.text = categories[nextCategoryIndex].title
            } else {
                itemView.findViewById<TextView>(ViewIds.category5).makeInvisible()
            }
        } else {
            // 不显示类目
            itemView.findViewById<LinearLayout>(ViewIds.categoryContainer).hide()
            itemView.findViewById<ImageView>(ViewIds.moreBtn).hide()
        }

        val filters = data.filters
        val filterCount = filters.size
        // 二级筛选：tips与筛选项
        var needShowSecondContainer = false
        if(tips != null) {
            itemView.findViewById<TextView>(ViewIds.tipsTxt).text = tips
            needShowSecondContainer = true
        } else {
            // The tips text is cleared so a reused holder does not keep tips from an earlier bind.
            itemView.findViewById<TextView>(ViewIds.tipsTxt).text = ""
        }
        // Options from the previous bind are removed first; otherwise they would pile up when the
        // holder is reused.
        itemView.findViewById<LinearLayout>(ViewIds.filterContainer).removeAllViews()
        if (filterCount != 0) {
            // 显示二级筛选
            for (f in filters) {
                // 筛选option
                val filterOptionView: TextView = itemView.findViewById<LinearLayout>(ViewIds.filterContainer).run {
                    LayoutInflater.from(context)
                        .inflate(R.layout.main_page_good_vh_category_filter, this, false) as TextView
                }
                // This follows the same rule as the first tab: the active filter is selected, or,
                // when none is active, each option flagged as default.
                if (f == activeFilterBean || (activeFilterBean == null && f.isDefault)) {
                    filterOptionView.isSelected = true
                }
                filterOptionView.text = f.title
                // Each option's handler receives its own filter, the holder, and the filter that
                // was active at bind time.
                filterOptionView.setOnViewClick(SelectItemHandler(f, this, activeFilterBean))
                itemView.findViewById<LinearLayout>(ViewIds.filterContainer).addView(filterOptionView)
            }
            needShowSecondContainer = true
        }
        // The second row is shown when tips exist or when at least one filter option was added.
        if(needShowSecondContainer) {
            itemView.findViewById<FrameLayout>(ViewIds.secondContainer).show()
        } else {
            itemView.findViewById<FrameLayout>(ViewIds.secondContainer).hide()
        }
    }

    override fun onCreated() {
        super.onCreated()
        // Handlers are attached here and receive only the holder. The bean a tab currently shows
        // is kept in its dataId tag, which is set in onPrepare.
        itemView.findViewById<ImageView>(ViewIds.moreBtn).setOnViewClick(RefreshHandler(this))
        itemView.findViewById<TextView>(ViewIds.category1).setOnViewClick(ShareItemHandler(this))
        itemView.findViewById<TextView>(ViewIds.category2).setOnViewClick(CopyItemHandler(this))
        itemView.findViewById<TextView>(ViewIds.category3).setOnViewClick(EditItemHandler(this))
        itemView.findViewById<TextView>(ViewIds.category4).setOnViewClick(DeleteItemHandler(this))
        itemView.findViewById<TextView>(ViewIds.category5).setOnViewClick(MoreItemHandler(this))
    }
}
