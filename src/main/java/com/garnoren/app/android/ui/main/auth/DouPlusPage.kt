/*
 * Hosts an authorization screen that a ViewHandler switches between a loading view, an auth view
 * with two login buttons and a two-tab pager. The presenter drives it through the IDouPlusPageView
 * methods. onParams stores a requested tab index and its payload, and lifeStateCallback applies
 * them once showAllAuthorized has built the pager, whether the request came before or after.
 * hideProgress tears the pager down again, so a later showAllAuthorized can rebuild it.
 */
package com.garnoren.app.android.ui.main.auth

import android.content.Context
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnoren.app.android.R
import app.bean.AliUserBean
import app.bean.MonitorVideoBean
import app.layouts.StateBinder
import app.library.ui.BaseView2
import app.view.getThreadModule
import com.garnoren.app.library.widgets.ViewHandler
import kotlinx.android.synthetic.main.dou_plus_ui.view.*
import java.io.Serializable

class DouPlusPage(context: Context) : BaseView2<DouPlusPagePresenter>(context), IDouPlusPageView {

    private var viewPager: ViewPager? = null
    /**
     * Set together with viewPager in showAllAuthorized and cleared together in hideProgress; a
     * non-null adapter means the pager is built.
     */
    private var pagerAdapter: AuthPagerAdapter? = null
    /**
     * A tab request waiting to be applied; it is held while the pager is not built and consumed by
     * lifeStateCallback.
     */
    private var pageIndex: Int? = null
    private var pendingParam: Serializable? = null

    /**
     * Applies and clears the pending request only when the pager is built; otherwise it returns
     * and keeps the request stored. Example: onParams("douPlusPageIdx", 1, user) before
     * authorization keeps index 1; showAllAuthorized later calls this, which selects tab 1 and
     * dispatches user under "select".
     */
    private fun lifeStateCallback() {
        val index = pageIndex ?: return
        val adapter = pagerAdapter ?: return
        val pager = viewPager ?: return
        val param = pendingParam
        // Both are cleared before dispatch so the request runs only once; an index other than 0 or
        // 1 is dropped with no effect.
        pageIndex = null
        pendingParam = null

        when (index) {
            0 -> {
                pager.currentItem = 0
                // If the payload is missing or is not a MonitorVideoBean, the tab still switches
                // but nothing is dispatched.
                adapter.dispatchParams(
                    "select",
                    param as? MonitorVideoBean ?: return
                )
            }
            1 -> {
                pager.currentItem = 1
                adapter.dispatchParams(
                    "select",
                    param as? AliUserBean ?: return
                )
            }
        }
    }

    private fun getViewHandler(): ViewHandler =
        rootView.viewHandler

    /**
     * Returns early when the adapter exists so repeated calls do not rebuild the pager; if
     * showView returns null, nothing is set up.
     */
    override fun showAllAuthorized() {
        if (pagerAdapter != null)
            return
        val viewHandler = getViewHandler()
        viewHandler.showView(R.id.page)
            ?.also { view ->
                viewPager = view.viewPager
                // The first tab starts selected, matching currentItem 0 of a fresh pager.
                view.tiktokAccountBtn
                    .isSelected = true
                view.aliAccountBtn
                    .isSelected = false
                val adapter = AuthPagerAdapter(context)
                pagerAdapter = adapter
                view.viewPager
                    .adapter = adapter
                context.getThreadModule().postToMainThread(PageRefreshAction(this, adapter))
                // Runs after the adapter is attached, so a tab request stored earlier can now be
                // applied.
                lifeStateCallback()
            }
    }

    /**
     * Each flag sets both the button label and whether it can be tapped; a disabled button shows
     * the already-logged-in text.
     */
    override fun showAuthState(aliLoginEnabled: Boolean, tiktokLoginEnabled: Boolean) {
        val viewHandler = getViewHandler()
        viewHandler.showView(R.id.auth)
            ?.also {
                if (aliLoginEnabled) {
                    it.aliAuthBtn.text = "登录绑定的淘宝联盟账号"
                    it.aliAuthBtn.isEnabled = true
                } else {
                    it.aliAuthBtn.text = "已登录绑定的淘宝联盟账号"
                    it.aliAuthBtn.isEnabled = false
                }
                if (tiktokLoginEnabled) {
                    it.tiktokAuthBtn.text = "登录抖音账号"
                    it.tiktokAuthBtn.isEnabled = true
                } else {
                    it.tiktokAuthBtn.text = "已登录抖音账号"
                    it.tiktokAuthBtn.isEnabled = false
                }
            }
    }

    override fun createPresenter(): DouPlusPagePresenter =
        DouPlusPagePresenter(this)

    override fun initViews() {
        addLifeState(getViewHandler().lifeState)
        StateBinder.INSTANCE.bindLoading(getViewHandler())
        getViewHandler().addStateListener(AuthViewBinder.INSTANCE)
    }

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.dou_plus_ui, parent, false) as View

    /**
     * Needs a key and a value. A non-Int value keeps the earlier index. The payload is replaced
     * only when a third argument is given, and a non-Serializable one becomes null.
     */
    override fun onParams(vararg params: Any?) {
        if (params.size < 2)
            return
        when (params[0] as? String) {
            "douPlusPageIdx" -> {
                pageIndex = params[1] as? Int ?: pageIndex
                if (params.size == 3) {
                    pendingParam = params[2] as? Serializable
                }
                lifeStateCallback()
            }
        }
    }

    override fun showLoadingState() {
        getViewHandler().showView(R.id.loading)
    }

    /**
     * Clears both fields before tearing down, so a second call returns at the first guard and
     * showAllAuthorized can build a fresh pager.
     */
    override fun hideProgress() {
        val adapter: AuthPagerAdapter = pagerAdapter ?: return
        val pager: ViewPager = viewPager ?: return
        pagerAdapter = null
        viewPager = null
        // The adapter is detached from the pager before it is destroyed.
        pager.adapter = null
        adapter.destroy()
        // The adapter's life state leaves this page with it (PageRefreshAction added it).
        removeLifeState(adapter.lifeState)
    }
}
