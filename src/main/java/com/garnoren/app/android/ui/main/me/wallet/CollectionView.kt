/*
 * Builds the wallet collection screen: a three-tab ViewPager of pages, plus a ViewHandler that
 * switches among loading, error and content states. initViews wires the pager adapter and the
 * handler into this view's life state, registers the content inflater, binds the loading and error
 * views, and links tab clicks and page changes. The presenter drives the state methods. showData
 * switches the handler to content and fills it with the user's ID, membership level, masked phone,
 * balance, unread marker and an optional invite image.
 */
package com.garnoren.app.android.ui.main.me.wallet

import android.content.Context
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.config.AppCore
import android.view.LayoutInflater
import app.library.ui.BaseView2
import app.view.hide
import app.view.setOnPageChangeListener
import app.view.setOnViewClick
import app.view.show
import app.bean.MeDataBean
import app.layouts.StateBinder
import com.garnoren.app.android.R
import com.garnoren.app.android.utils.FormatUtils
import com.garnoren.app.library.widgets.ViewHandler

class CollectionView(context: Context) :
    BaseView2<WalletPresenter>(context), WalletView {

    /**
     * Marks exactly one of the three tabs selected and shows only its underline. Any index outside
     * 0 to 2 leaves the tabs unchanged.
     */
    fun selectTab(index: Int) {
        when (index) {
            0 -> {
                rootView.findViewById<TextView>(R.id.tab1).setSelected(true)
                rootView.findViewById<View>(R.id.tabLine1).show()
                rootView.findViewById<TextView>(R.id.tab2).setSelected(false)
                rootView.findViewById<View>(R.id.tabLine2).hide()
                rootView.findViewById<TextView>(R.id.tab3).setSelected(false)
                rootView.findViewById<View>(R.id.tabLine3).hide()
            }

            1 -> {
                rootView.findViewById<TextView>(R.id.tab2).setSelected(true)
                rootView.findViewById<View>(R.id.tabLine2).show()
                rootView.findViewById<TextView>(R.id.tab1).setSelected(false)
                rootView.findViewById<View>(R.id.tabLine1).hide()
                rootView.findViewById<TextView>(R.id.tab3).setSelected(false)
                rootView.findViewById<View>(R.id.tabLine3).hide()
            }

            2 -> {
                rootView.findViewById<TextView>(R.id.tab3).setSelected(true)
                rootView.findViewById<View>(R.id.tabLine3).show()
                rootView.findViewById<TextView>(R.id.tab1).setSelected(false)
                rootView.findViewById<View>(R.id.tabLine1).hide()
                rootView.findViewById<TextView>(R.id.tab2).setSelected(false)
                rootView.findViewById<View>(R.id.tabLine2).hide()
            }
        }
    }

    override fun showData(data: MeDataBean) {
        // showView may return null, and in that case nothing is filled. The content view comes
        // from the inflater registered for R.id.content in initViews.
        rootView.findViewById<ViewHandler>(R.id.viewHandler).showView(R.id.content)?.let { contentView ->
            contentView.findViewById<TextView>(R.id.userIdTxt).text = "用户ID: ${data.getShortId()}"

            // Level 1 gets the silver text, icon and background, and 2 gets gold. Any other value,
            // for example 0 or 3, falls back to the free styling.
            when (data.getCardLevel()) {
                1 -> { // 银牌会员
                    contentView.findViewById<TextView>(R.id.statusTxt).text = "银牌会员"
                    contentView.findViewById<ImageView>(R.id.statusIconImg).setImageResource(R.drawable.main_page_me_icon_status_silver)
                    contentView.findViewById<ImageView>(R.id.bgView).setImageResource(R.drawable.main_page_collection_bg_content_silver)
                }
                2 -> { // 金牌会员
                    contentView.findViewById<TextView>(R.id.statusTxt).text = "金牌会员"
                    contentView.findViewById<ImageView>(R.id.statusIconImg).setImageResource(R.drawable.main_page_me_icon_status_gold)
                    contentView.findViewById<ImageView>(R.id.bgView).setImageResource(R.drawable.main_page_collection_bg_content_gold)
                }
                else -> { // 默认免费版
                    contentView.findViewById<TextView>(R.id.statusTxt).text = "免费版"
                    contentView.findViewById<ImageView>(R.id.statusIconImg).setImageResource(R.drawable.main_page_me_icon_status_free)
                    contentView.findViewById<ImageView>(R.id.bgView).setImageResource(R.drawable.main_page_collection_bg_content_free)
                }
            }

            contentView.findViewById<TextView>(R.id.phoneTxt).text = FormatUtils.INSTANCE.maskPhone(data.getMobile())

            contentView.findViewById<TextView>(R.id.balanceTxt).text = FormatUtils.INSTANCE.formatAmount(data.getBalance())

            // Comparing with true means a null flag hides the marker, just as false does.
            if(data.getHasUnread() == true) {
                contentView.findViewById<View>(R.id.unreadBg).show()
            } else {
                contentView.findViewById<View>(R.id.unreadBg).hide()
            }

            // The image is shown and made clickable only when both the image and the link are
            // present. Otherwise it is hidden, so no stale image stays visible.
            if (data.getInviteImg() != null && data.getInviteUrl() != null) {
                contentView.findViewById<ImageView>(R.id.inviteImg).show()
                contentView.findViewById<ImageView>(R.id.inviteImg).setOnViewClick(PayDialogClick(contentView, data))
                AppCore.imageModule.loadUrl(data.getInviteImg())
                    .load(contentView.findViewById<ImageView>(R.id.inviteImg))
            } else {
                contentView.findViewById<ImageView>(R.id.inviteImg).hide()
            }
        }
    }

    /**
     * Assigned in initViews; the non-null assertion there runs right after this is set.
     */
    private var pagerAdapter: WalletPagerAdapter? = null



    override fun createView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(
            R.layout.main_page_collection,
            parent,
            false
        )
    }

    override fun showLoadingState() {
        rootView.findViewById<ViewHandler>(R.id.viewHandler).showView(R.id.loading)
    }

    override fun showErrorState() {
        rootView.findViewById<ViewHandler>(R.id.viewHandler).showView(R.id.error)
    }


    override fun createPresenter(): WalletPresenter {
        return WalletPresenter(this)
    }

    override fun initViews() {
        // The pager is kept in a local so the tab click handlers below can select pages on it.
        val viewPager = rootView.findViewById<ViewPager>(R.id.viewPager)
        pagerAdapter = WalletPagerAdapter(context, RefreshAction(this))
        viewPager.adapter = pagerAdapter
        // The pages enter and quit with this view, through the adapter's life state.
        addLifeState(pagerAdapter!!.lifeState)
        // The handler also follows this view's life state, alongside the pager adapter.
        addLifeState(rootView.findViewById<ViewHandler>(R.id.viewHandler).getLifeState())
        rootView.findViewById<ViewHandler>(R.id.viewHandler)
            .register(R.id.content, CollectionContentInflater)
        StateBinder.INSTANCE.bindLoading(rootView.findViewById<ViewHandler>(R.id.viewHandler))
        StateBinder.INSTANCE.bindError(
            rootView.findViewById<ViewHandler>(R.id.viewHandler),
            ClickBinder(this)
        )
        // Ties the handler's state switching to the content view id registered above.
        rootView.findViewById<ViewHandler>(R.id.viewHandler).setDependOnViewId(R.id.content)
        rootView.findViewById<TextView>(R.id.settingBtn)
            .setOnViewClick(CashierClick(this))

        rootView.findViewById<ViewHandler>(R.id.viewHandler).addStateListener(ViewBinder(this))
        // Tabs 1 to 3 select pages 0 to 2. Page changes go to TabSelector, and tab 0 is
        // highlighted first to match the pager's starting page.
        rootView.findViewById<TextView>(R.id.tab1).setOnViewClick(PageSelectZero(viewPager))
        rootView.findViewById<TextView>(R.id.tab2).setOnViewClick(PageSelectOne(viewPager))
        rootView.findViewById<TextView>(R.id.tab3).setOnViewClick(PageSelectTwo(viewPager))
        viewPager.setOnPageChangeListener(TabSelector(this))
        selectTab(0)
    }
}
