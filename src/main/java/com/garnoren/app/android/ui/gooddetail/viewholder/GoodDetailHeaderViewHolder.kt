/*
 * Binds the product header row from a GoodDetailBean: title, price, up to six tip texts, the
 * category badge, the coupon and the monitor button state. The detail and monitor buttons are
 * wired once in onCreated. The product image is loaded in onActive and cleared in onPause, so
 * image loading follows the holder's active state rather than binding. Monitor state comes from
 * the bundle value when it is a GoodDataOtherParamsBean with a non-null isMonitor, and otherwise
 * from the product itself; the companion exposes it outside the class.
 */
package com.garnoren.app.android.ui.gooddetail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.garnoren.app.android.R
import app.ui.ids.ViewIds
import app.bean.GoodData
import app.bean.GoodDataOtherParamsBean
import app.bean.GoodDetailBean
import app.core.holder.ValueHolder
import app.android.status.page.AbstractStatusView
import com.garnoren.app.android.widgets.ShapeContainer
import app.library.ui.BaseRecyclerAdapter
import app.view.hide
import app.view.makeInvisible
import app.view.setOnViewClick
import app.view.show
import com.garnoren.app.library.widgets.ShapeImageView

class GoodDetailHeaderViewHolder : AbstractStatusView<GoodDetailBean> {
    constructor(parent: ViewGroup) : super(LayoutInflater.from(parent.context).inflate(R.layout.good_detail_vh_header, parent, false))

    override fun onPrepare() {
        val goodDetailBean = data
        val bean = goodDetailBean.data
        itemView.findViewById<TextView>(ViewIds.titleTxt).text = bean.title
        itemView.findViewById<TextView>(ViewIds.priceTxt).text = bean.price
        val otherTips = bean.otherTips
        // Each tip slot is shown only when the list is long enough to reach it, so four tips fill
        // tipTxt1 to tipTxt4 and clear tipTxt5 and tipTxt6. A null list clears every slot.
        if (otherTips != null && otherTips.size >= 6) {
            itemView.findViewById<TextView>(ViewIds.tipTxt6).apply {
                text = otherTips[5]
                show()
            }
        } else {
            itemView.findViewById<TextView>(ViewIds.tipTxt6).apply {
                text = null
                // Tips 4 to 6 use hide() while tips 1 to 3 below use makeInvisible(). The text is
                // also reset so a recycled holder shows no stale tip.
                hide()
            }
        }
        if (otherTips != null && otherTips.size >= 5) {
            itemView.findViewById<TextView>(ViewIds.tipTxt5).apply {
                text = otherTips[4]
                show()
            }
        } else {
            itemView.findViewById<TextView>(ViewIds.tipTxt5).apply {
                text = null
                hide()
            }
        }
        if (otherTips != null && otherTips.size >= 4) {
            itemView.findViewById<TextView>(ViewIds.tipTxt4).apply {
                text = otherTips[3]
                show()
            }
        } else {
            itemView.findViewById<TextView>(ViewIds.tipTxt4).apply {
                text = null
                hide()
            }
        }
        if (otherTips != null && otherTips.size >= 3) {
            itemView.findViewById<TextView>(ViewIds.tipTxt3).apply {
                text = otherTips[2]
                show()
            }
        } else {
            itemView.findViewById<TextView>(ViewIds.tipTxt3).apply {
                text = null
                makeInvisible()
            }
        }
        if (otherTips != null && otherTips.size >= 2) {
            itemView.findViewById<TextView>(ViewIds.tipTxt2).apply {
                text = otherTips[1]
                show()
            }
        } else {
            itemView.findViewById<TextView>(ViewIds.tipTxt2).apply {
                text = null
                makeInvisible()
            }
        }
        if (otherTips != null && otherTips.isNotEmpty()) {
            itemView.findViewById<TextView>(ViewIds.tipTxt1).apply {
                text = otherTips[0]
                show()
            }
        } else {
            itemView.findViewById<TextView>(ViewIds.tipTxt1).apply {
                text = null
                makeInvisible()
            }
        }
        val category = bean.serverCategory
        // A null serverCategory hides the whole badge; otherwise its background and text colours
        // come from categoryBg and categoryColor.
        if (category != null) {
            itemView.findViewById<ShapeContainer>(ViewIds.goodTypeContainer).apply {
                show()
                setBackgroundColor(bean.categoryBg)
                itemView.findViewById<TextView>(ViewIds.goodTypeTxt).apply {
                    text = category
                    setTextColor(bean.categoryColor)
                }
            }
        } else {
            itemView.findViewById<ShapeContainer>(ViewIds.goodTypeContainer).hide()
        }
        // The coupon view is shown only for a non-null coupon, and is hidden again when a recycled
        // holder gets a bean without one.
        if (bean.coupon != null) {
            itemView.findViewById<TextView>(ViewIds.couponTxt).apply {
                show()
                text = bean.coupon
            }
        } else {
            itemView.findViewById<TextView>(ViewIds.couponTxt).hide()
        }
        // Label and selected state both follow isMonitor, so a change in the bundle value shows on
        // the next prepare.
        if (isMonitor) {
            itemView.findViewById<TextView>(ViewIds.monitorBtn).apply {
                text = "取消监控"
                isSelected = true
            }
        } else {
            itemView.findViewById<TextView>(ViewIds.monitorBtn).apply {
                text = "监控"
                isSelected = false
            }
        }
    }

    /**
     * Matches when the given data, a GoodData either directly or wrapped in a ValueHolder or
     * DataBundle, has this holder's productId; any other type or wrapped value gives false.
     */
    override fun isVisible(data: Any): Boolean = when (data) {
        is GoodData -> data
        is ValueHolder<*> -> data.value as? GoodData
        is BaseRecyclerAdapter.DataBundle<*> -> data.data as? GoodData
        else -> null
    }?.let { it.productId == this.data.data.productId } ?: false

    override fun onCreated() {
        // Listeners are set once at creation and receive the holder itself rather than a bean.
        itemView.findViewById<TextView>(ViewIds.detailBtn).setOnViewClick(ProductDetailClick(this))
        itemView.findViewById<TextView>(ViewIds.monitorBtn).setOnViewClick(ToggleClick(this))
    }

    override fun onActive() {
        super.onActive()
        // Nothing is loaded when the product has no image, but onPause still clears the view.
        val image = data.data.image
        if (image != null) {
            getImageModule().loadUrl(image).load(itemView.findViewById<ShapeImageView>(ViewIds.picImg))
        }
    }

    override fun onPause() {
        super.onPause()
        getImageModule().clearImage(itemView.findViewById<ShapeImageView>(ViewIds.picImg))
    }

    companion object {
        /**
         * Static accessor for the private isMonitor, so code outside the class can read the
         * current state.
         */
        @JvmStatic
        fun isMonitoredFor(holder: GoodDetailHeaderViewHolder) = holder.isMonitor
    }

    private val isMonitor: Boolean
        get() {
            // A non-null isMonitor in the bundle overrides the product's own flag, so bundle false
            // with product true reads false.
            val bean = getBundleValue()
            return if (bean is GoodDataOtherParamsBean && bean.isMonitor != null) {
                bean.isMonitor!!
            } else data.data.isMonitor
        }
}
