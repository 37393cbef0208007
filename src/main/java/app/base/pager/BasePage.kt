/*
 * Sets up a pager screen by loading one fixed layout and then running two hooks that subclasses
 * can override: first initPageViews, then initExtraViews. Views in that layout are looked up
 * through an id-to-view cache that is created on first use. getContainer, addHeader and addFooter
 * all read from that cache. addHeader and addFooter reveal their container and append a newly
 * inflated layout to it, so repeated calls stack children in the same container.
 */
package app.base.pager

import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.library.ui.BasePresenter2
import app.library.ui.MvpView
import app.library.ui.PageAdapter
import app.ui.ids.ViewIds
import app.ui.page.PagerActivity
import app.view.show
import com.garnoren.app.android.R

abstract class BasePage<T : PageAdapter, E : BasePresenter2<out MvpView>> : PagerActivity<E, T>() {
    override fun configurePager(viewPager: ViewPager) {
        // The layout must be set before the hooks run, because both hooks look up views that live
        // in it.
        setContentView(R.layout.general_basic_page_ui)
        initPageViews(viewPager)
        initExtraViews(viewPager)
    }

    open fun initExtraViews(viewPager: ViewPager) {

    }

    open fun initPageViews(viewPager: ViewPager) {

    }

    private var viewCache: HashMap<Int, View>? = null

    /**
     * A null lookup result is stored, but it reads the same as a miss, so findViewById is tried
     * again on the next call for that id.
     */
    open fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var result = viewCache!![id]
        if (result == null) {
            result = findViewById(id)
            viewCache!![id] = result
        }
        return result
    }

    override fun getContainer(): ViewGroup {
        val pageContainer = findCachedView(ViewIds.pageContainer) as FrameLayout
        return pageContainer
    }

    fun addFooter(res: Int) {
        (findCachedView(ViewIds.footerContainer) as FrameLayout).show()
        val footerContainer = findCachedView(ViewIds.footerContainer) as FrameLayout
        // Inflating with attachToRoot false takes the layout params from the container, and the
        // view is then added by hand; calling this twice adds two children.
        LayoutInflater.from(footerContainer.context).inflate(res, footerContainer, false).also {
            (findCachedView(ViewIds.footerContainer) as FrameLayout).addView(it)
        }
    }

    fun addHeader(res: Int) {
        (findCachedView(ViewIds.headerContainer) as FrameLayout).show()
        val headerContainer = findCachedView(ViewIds.headerContainer) as FrameLayout
        LayoutInflater.from(headerContainer.context).inflate(res, headerContainer, false).also {
            (findCachedView(ViewIds.headerContainer) as FrameLayout).addView(it)
        }
    }
}
