/*
 * Same list activity skeleton as BasePage, but the presenter is fixed to the shared empty
 * presenter, so subclasses only choose the view type. setupViews sets the layout before calling
 * initViews and initData, and container lookups go through a view cache created on first use.
 */
package app.base.page

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.library.ui.BasePresenter2
import app.library.ui.BaseView2
import app.library.ui.MvpView
import app.ui.ids.ViewIds
import app.ui.page.ListActivity
import app.view.show
import com.garnoren.app.android.R

abstract class FixedBasePage<T : BaseView2<*>> : ListActivity<BasePresenter2<MvpView>, T>() {

    private var viewCache: HashMap<Int, View>? = null

    @Suppress("UNCHECKED_CAST")
    override fun initPresenter(): BasePresenter2<MvpView> = BasePresenter2.getEmpty() as BasePresenter2<MvpView>

    open fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        return viewCache!![id] ?: findViewById<View>(id).also { viewCache!![id] = it }
    }

    override fun getContainer(): ViewGroup {
        return findCachedView(ViewIds.pageContainer) as FrameLayout
    }

    fun addHeaderView(layoutId: Int) {
        (findCachedView(ViewIds.headerContainer) as FrameLayout).show()
        (findCachedView(ViewIds.headerContainer) as FrameLayout).apply {
            // Inflating without attaching lets the view take the container's layout params; each
            // call adds another header view.
            addView(LayoutInflater.from(context).inflate(layoutId, this, false))
        }
    }

    override fun setupViews() {
        setContentView(R.layout.general_basic_page_ui)
        initViews()
        initData()
    }

    open fun initViews() {}

    open fun initData() {}
}
