/*
 * Binds one GoodData item into the general_good_vh_data layout. onPrepare writes the title, price,
 * up to six tip labels, the category badge, the coupon and the monitor button state. onActive and
 * onPause load and clear the product image on the same picImg view. onCreated attaches one
 * listener to the whole item and another to the monitor button, and each receives this holder.
 * updateActiveState supplies the monitor state to both onPrepare and the companion's
 * isMonitoringOf, so the button and outside callers get the same answer, while isVisible lets
 * callers find this holder by product id.
 */
package app.data.action

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.android.status.page.AbstractStatusView
import app.bean.GoodData
import app.bean.GoodDataOtherParamsBean
import app.core.holder.ValueHolder
import app.library.ui.BaseRecyclerAdapter
import app.ui.ids.ViewIds
import app.view.hide
import app.view.makeInvisible
import app.view.setOnViewClick
import app.view.show
import com.garnoren.app.android.R
import com.garnoren.app.android.widgets.ShapeContainer
import com.garnoren.app.library.widgets.ShapeImageView

class PlainGoodsViewHolder(parent: ViewGroup) :
    AbstractStatusView<GoodData>(LayoutInflater.from(parent.context).inflate(R.layout.general_good_vh_data, parent, false)) {

    companion object {
        /**
         * Declared in the companion so that code outside the class can reach the private
         * updateActiveState through an extension call on a holder.
         */
        fun PlainGoodsViewHolder.isMonitoringOf(): Boolean {
            return this.updateActiveState()
        }
    }

    // The monitor flag from the bundle wins over the one on the data
    private fun updateActiveState():Boolean{
        // This is null when the bundle value is absent, has another type, or holds a null
        // isMonitor; in each of those cases the flag on data decides.
        val isMonitor = (getBundleValue() as? GoodDataOtherParamsBean)?.isMonitor
        return isMonitor?:data.isMonitor()
    }

    override fun onActive() {
        super.onActive()
        data.image?.let {
            // Skipped when data.image is null, so no load request starts for goods without an
            // image.
            getImageModule().loadUrl(it).load(itemView.findViewById<ShapeImageView>(ViewIds.picImg))
        }
    }

    override fun onPrepare() {
        // Reads data once into a local, so every binding below works on the same object.
        val data: GoodData = data

        itemView.findViewById<TextView>(ViewIds.titleTxt).text=data.title
        itemView.findViewById<TextView>(ViewIds.priceTxt).text=data.price

        // Each of the six tip slots shows the element at its index when the list is long enough,
        // and is otherwise emptied. For a list of four, tips 1 to 4 get elements 0 to 3 and tips 5
        // and 6 are emptied; a null list empties all six.
        val otherTips= data.otherTips
        if(otherTips!=null&&otherTips.size>=6) {
            itemView.findViewById<TextView>(ViewIds.tipTxt6).let {
                it.text=otherTips[5]
                it.show()
            }
        } else {
            // Slots 4 to 6 are emptied with hide, while slots 1 to 3 below use makeInvisible
            // instead.
            itemView.findViewById<TextView>(ViewIds.tipTxt6).let {
                it.text=null
                it.hide()
            }
        }
        if(otherTips!=null&&otherTips.size>=5) {
            itemView.findViewById<TextView>(ViewIds.tipTxt5).let {
                it.text=otherTips[4]
                it.show()
            }
        } else {
            itemView.findViewById<TextView>(ViewIds.tipTxt5).let {
                it.text=null
                it.hide()
            }
        }
        if(otherTips!=null&&otherTips.size>=4) {
            itemView.findViewById<TextView>(ViewIds.tipTxt4).let {
                it.text=otherTips[3]
                it.show()
            }
        } else {
            itemView.findViewById<TextView>(ViewIds.tipTxt4).let {
                it.text=null
                it.hide()
            }
        }
        if(otherTips!=null&&otherTips.size>=3) {
            itemView.findViewById<TextView>(ViewIds.tipTxt3).let {
                it.text=otherTips[2]
                it.show()
            }
        } else {
            itemView.findViewById<TextView>(ViewIds.tipTxt3).let {
                it.text=null
                it.makeInvisible()
            }
        }
        if(otherTips!=null&&otherTips.size>=2) {
            itemView.findViewById<TextView>(ViewIds.tipTxt2).let {
                it.text=otherTips[1]
                it.show()
            }
        } else {
            itemView.findViewById<TextView>(ViewIds.tipTxt2).let {
                it.text=null
                it.makeInvisible()
            }
        }
        if(otherTips!=null&&otherTips.isNotEmpty()) {
            itemView.findViewById<TextView>(ViewIds.tipTxt1).let {
                it.text=otherTips[0]
                it.show()
            }
        } else {
            itemView.findViewById<TextView>(ViewIds.tipTxt1).let {
                it.text=null
                it.makeInvisible()
            }
        }
        // Both badge colors come from the data rather than the layout. When the category is null,
        // only the container is hidden and the old badge text is left in place.
        val serverCategory = data.serverCategory
        if(serverCategory!=null){
            itemView.findViewById<ShapeContainer>(ViewIds.goodTypeContainer).show()
            itemView.findViewById<ShapeContainer>(ViewIds.goodTypeContainer).setBackgroundColor(data.categoryBg)
            itemView.findViewById<TextView>(ViewIds.goodTypeTxt).text=serverCategory
            itemView.findViewById<TextView>(ViewIds.goodTypeTxt).setTextColor(data.categoryColor)
        }else{
            itemView.findViewById<ShapeContainer>(ViewIds.goodTypeContainer).hide()
        }

        // couponTxt is shown before its text is set; a null coupon only hides the view.
        if (data.coupon!=null) {
            itemView.findViewById<TextView>(ViewIds.couponTxt).show()
            itemView.findViewById<TextView>(ViewIds.couponTxt).text=data.coupon

        }else{
            itemView.findViewById<TextView>(ViewIds.couponTxt).hide()
        }

        // The selected state and the label both follow updateActiveState, so a bundle flag
        // overrides data.isMonitor() here as well.
        if(updateActiveState()){
            itemView.findViewById<TextView>(ViewIds.monitorBtn).let {
                it.text="取消监控"
                it.isSelected=true
            }
        }else{
            itemView.findViewById<TextView>(ViewIds.monitorBtn).let {
                it.text="监控"
                it.isSelected=false
            }
        }

    }

    override fun onCreated() {
        // Clicks on the whole item and clicks on the monitor button go to different listeners, and
        // each listener is given this holder.
        itemView.setOnViewClick(DataShareClickListener(this))
        itemView.findViewById<TextView>(ViewIds.monitorBtn).setOnViewClick(DataToggleClickListener(this))
    }

    override fun onPause() {
        super.onPause()
        // Clears the image that onActive loaded into picImg.
        getImageModule().clearImage(itemView.findViewById<ShapeImageView>(ViewIds.picImg))
    }

    // Matches when the (possibly wrapped) good has the same product id
    override fun isVisible(data: Any): Boolean {
        // Tries the value as a GoodData, then as the value of a ValueHolder, then as the data of a
        // BaseRecyclerAdapter.DataBundle; the first cast that succeeds is used.
        val d=data as? GoodData?:(data as? ValueHolder<*>)?.value as? GoodData?:(data as? BaseRecyclerAdapter.DataBundle<*>)?.data as? GoodData
        // Any other type, or a wrapper holding something other than a GoodData, gives false.
        return d!=null&&d.productId==this.data.productId
    }
}
