/*
 * Base list activity whose setupViews installs the shared page layout and then calls initViews and
 * initData in that order, so subclass hooks can already look up views. View lookups go through a
 * per-page cache that is created on first use, which getContainer and addHeaderView use to reach
 * the page and header containers.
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

abstract class BasePage<T : BaseView2<*>, E : BasePresenter2<out MvpView>> : ListActivity<E, T>() {

    private var viewCache: HashMap<Int, View>? = null

    open fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // Returns the cached view, otherwise looks it up with findViewById and stores the result
        // for later calls.
        return viewCache!![id] ?: findViewById<View>(id).also { viewCache!![id] = it }
    }

    override fun getContainer(): ViewGroup {
        return findCachedView(ViewIds.pageContainer) as FrameLayout
    }

    fun addHeaderView(layoutId: Int) {
        (findCachedView(ViewIds.headerContainer) as FrameLayout).show()
        (findCachedView(ViewIds.headerContainer) as FrameLayout).apply {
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
