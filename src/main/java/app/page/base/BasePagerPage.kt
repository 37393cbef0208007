/*
 * Base for pages built around a ViewPager. It inflates a fixed layout, places the content in its
 * pageContainer and always uses the empty presenter. Pager setup is split into a required
 * setupPager step followed by an optional onPagerReady hook.
 */
package app.page.base

import android.content.Context
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.library.ui.BasePresenter2
import app.library.ui.MvpView
import app.library.ui.PageAdapter
import app.ui.ids.ViewIds
import app.ui.page.PagerView
import app.view.show
import com.garnoren.app.android.R

abstract class BasePagerPage<T : PageAdapter> : PagerView<BasePresenter2<MvpView>, T> {

    constructor(context: Context) : super(context)

    abstract fun setupPager(viewPager: ViewPager)

    open fun onPagerReady(viewPager: ViewPager) {}

    override fun createView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.general_basic_page_page, parent, false)
    }

    override fun configurePager(viewPager: ViewPager) {
        // Subclass setup runs first, so onPagerReady always sees a configured pager.
        setupPager(viewPager)
        onPagerReady(viewPager)
    }

    /**
     * Reveals the header container and appends a newly inflated layout; each call adds another
     * header rather than replacing one.
     */
    fun addHeader(layoutRes: Int) {
        (rootView.findViewById(ViewIds.headerContainer) as FrameLayout).show()
        (rootView.findViewById(ViewIds.headerContainer) as ViewGroup).addView((rootView.findViewById(ViewIds.headerContainer) as ViewGroup).let { LayoutInflater.from(it.context).inflate(layoutRes, it, false) })
    }

    final override fun getContainer(): ViewGroup {
        return rootView.findViewById(ViewIds.pageContainer) as ViewGroup
    }

    /**
     * Final, so no subclass can supply a presenter of its own.
     */
    final override fun createPresenter(): BasePresenter2<MvpView> {
        return BasePresenter2.getEmpty()
    }
}
