package com.garnoren.app.android.ui.balance;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.bean.MeDataBean;
import app.android.status.page.StatusPage;
import app.layouts.StateBinder;
import app.ui.page.BaseActivity;
import app.view.ViewExtensionsKt;

import com.garnoren.app.android.R;
import com.garnoren.app.android.ui.billdetail.BillDetailPresenter;
import com.garnoren.app.android.utils.FormatUtils;
import com.garnoren.app.library.widgets.ViewHandler;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * The balance Activity implementation
 */
@Metadata(
        d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0000\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\u0005¢\u0006\u0002\u0010\u0004J\b\u0010\u0007\u001a\u00020\u0002H\u0016J\b\u0010\b\u001a\u00020\tH\u0016J\b\u0010\n\u001a\u00020\tH\u0014J\u0010\u0010\u000b\u001a\u00020\t2\u0006\u0010\f\u001a\u00020\rH\u0016J\b\u0010\u000e\u001a\u00020\tH\u0016J\b\u0010\u000f\u001a\u00020\tH\u0016J\b\u0010\u0010\u001a\u00020\tH\u0016J\b\u0010\u0011\u001a\u00020\tH\u0016J\u0010\u0010\u0012\u001a\u00020\t2\u0006\u0010\u0013\u001a\u00020\u0014H\u0016R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e¢\u0006\u0002\n\u0000¨\u0006\u0015"},
        d2 = {"Lcom/garnoren/app/android/ui/balance/BalanceUI;", "Lcom/garnoren/app/android/rebase/ui/BaseLoginUI;", "Lcom/garnoren/app/android/ui/balance/BalancePresenter;", "Lcom/garnoren/app/android/ui/balance/IBalanceView;", "()V", "orderPage", "Lcom/garnoren/app/android/general/page/status/StatusPage;", "initPresenter", "initView", "", "onDestroy", "showCash", "meDataBean", "Lcom/garnoren/app/android/been/MeDataBean;", "showCashLoading", "showDetailFailure", "showDetailLoading", "showOrderDetailEmpty", "showOrderDetailSuccess", "isShowMore", "", "app_release"},
        mv = {1, 1, 13}
)
public final class BalanceUI extends BaseActivity<BalancePresenter> implements BalanceView {
    private StatusPage detailAdapter;
    private HashMap viewCache;

    @Override
    public void showLoading() {
        this.showLoading("");
    }

    @Override
    public void showDetailFailure() {
        ((ViewHandler) this.findCachedView(ViewIds.viewHandler)).showView(R.id.error);
    }

    @Override
    public void showCash(MeDataBean meDataBean) {
        Intrinsics.checkParameterIsNotNull(meDataBean, "meDataBean");
        SwipeRefreshLayout refreshView = (SwipeRefreshLayout) this.findCachedView(ViewIds.refreshView);
        Intrinsics.checkExpressionValueIsNotNull(refreshView, "refreshView");
        refreshView.setRefreshing(false);
        TextView balanceText = (TextView) this.findCachedView(ViewIds.balanceTxt);
        Intrinsics.checkExpressionValueIsNotNull(balanceText, "balanceTxt");
        balanceText.setText((CharSequence) ("￥  " + FormatUtils.INSTANCE.toPlainString(meDataBean.getBalance())));
        TextView cashBtn;
        String text;
        if (meDataBean.getWithdrawStatus() != 0) {
            TextView cashBtnView = (TextView) this.findCachedView(ViewIds.cashBtn);
            Intrinsics.checkExpressionValueIsNotNull(cashBtnView, "cashBtn");
            cashBtnView.setEnabled(false);
            cashBtn = (TextView) this.findCachedView(ViewIds.cashBtn);
            Intrinsics.checkExpressionValueIsNotNull(cashBtn, "cashBtn");
            text = "提现审核中...";
        } else {
            TextView cashBtnView = (TextView) this.findCachedView(ViewIds.cashBtn);
            Intrinsics.checkExpressionValueIsNotNull(cashBtnView, "cashBtn");
            cashBtnView.setEnabled(true);
            cashBtn = (TextView) this.findCachedView(ViewIds.cashBtn);
            Intrinsics.checkExpressionValueIsNotNull(cashBtn, "cashBtn");
            text = "提  现";
        }

        cashBtn.setText((CharSequence) text);
        if (meDataBean.getWalletRemark() != null) {
            TextView remarkText = (TextView) this.findCachedView(ViewIds.walletRemarkTxt);
            Intrinsics.checkExpressionValueIsNotNull(remarkText, "walletRemarkTxt");
            remarkText.setText((CharSequence) meDataBean.getWalletRemark());
            remarkText = (TextView) this.findCachedView(ViewIds.walletRemarkTxt);
            Intrinsics.checkExpressionValueIsNotNull(remarkText, "walletRemarkTxt");
            ViewExtensionsKt.show((View) remarkText);
        } else {
            TextView remarkText = (TextView) this.findCachedView(ViewIds.walletRemarkTxt);
            Intrinsics.checkExpressionValueIsNotNull(remarkText, "walletRemarkTxt");
            ViewExtensionsKt.hide((View) remarkText);
        }

    }

    @Override
    public void showOrderDetailSuccess(boolean isShowMore) {
        View view = ((ViewHandler) this.findCachedView(ViewIds.viewHandler)).showView(R.id.container);
        if (!(view instanceof ViewGroup)) {
            view = null;
        }

        ViewGroup group = (ViewGroup) view;
        if (group != null) {
            if (isShowMore) {
                TextView moreBtn = (TextView) this.findCachedView(ViewIds.moreBtn);
                Intrinsics.checkExpressionValueIsNotNull(moreBtn, "moreBtn");
                ViewExtensionsKt.show((View) moreBtn);
            } else {
                TextView moreBtn = (TextView) this.findCachedView(ViewIds.moreBtn);
                Intrinsics.checkExpressionValueIsNotNull(moreBtn, "moreBtn");
                ViewExtensionsKt.hide((View) moreBtn);
            }

            StatusPage page = new StatusPage(this, new BillDetailPresenter(this, false));
            this.detailAdapter = page;
            page.initView(group, 0);
            group.removeAllViews();
            page.attachTo(group);
            this.addLifeState(page.getLifeState());
        }

    }

    @Override
    public BalancePresenter initPresenter() {
        return new BalancePresenter((BalanceView) this);
    }

    @Override
    public void initView() {
        this.setContentView(R.layout.balance_ui);

        ImageView backBtn = (ImageView) this.findCachedView(ViewIds.backBtn);
        Intrinsics.checkExpressionValueIsNotNull(backBtn, "backBtn");
        ViewExtensionsKt.setOnViewClick((View) backBtn, new BackClickHandler(this));
        ((SwipeRefreshLayout) this.findCachedView(ViewIds.refreshView)).setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) (new RefreshHandler(this)));
        StateBinder binder = StateBinder.INSTANCE;
        ViewHandler handler = (ViewHandler) this.findCachedView(ViewIds.viewHandler);
        Intrinsics.checkExpressionValueIsNotNull(handler, "viewHandler");
        binder.bindLoading(handler);
        binder = StateBinder.INSTANCE;
        handler = (ViewHandler) this.findCachedView(ViewIds.viewHandler);
        Intrinsics.checkExpressionValueIsNotNull(handler, "viewHandler");
        binder.bindEmpty(handler);
        binder = StateBinder.INSTANCE;
        handler = (ViewHandler) this.findCachedView(ViewIds.viewHandler);
        Intrinsics.checkExpressionValueIsNotNull(handler, "viewHandler");
        binder.bindContainer(handler);
        binder = StateBinder.INSTANCE;
        handler = (ViewHandler) this.findCachedView(ViewIds.viewHandler);
        Intrinsics.checkExpressionValueIsNotNull(handler, "viewHandler");
        binder.bindError(handler, new DetailReloadClick(this));
        this.addLifeState(((ViewHandler) this.findCachedView(ViewIds.viewHandler)).getLifeState());
        TextView cashBtn = (TextView) this.findCachedView(ViewIds.cashBtn);
        Intrinsics.checkExpressionValueIsNotNull(cashBtn, "cashBtn");
        ViewExtensionsKt.setOnViewClick((View) cashBtn, new CashClickHandler(this));
        TextView moreBtn = (TextView) this.findCachedView(ViewIds.moreBtn);
        Intrinsics.checkExpressionValueIsNotNull(moreBtn, "moreBtn");
        ViewExtensionsKt.setOnViewClick((View) moreBtn, new MoreClickHandler(this));
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View) this.viewCache.get(id);
        View view = cached;
        if (cached == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void showOrderDetailEmpty() {
        ((ViewHandler) this.findCachedView(ViewIds.viewHandler)).showView(R.id.empty);
    }

    @Override
    public void showDetailLoading() {
        TextView moreBtn = (TextView) this.findCachedView(ViewIds.moreBtn);
        Intrinsics.checkExpressionValueIsNotNull(moreBtn, "moreBtn");
        ViewExtensionsKt.hide((View) moreBtn);
        StatusPage adapter = this.detailAdapter;
        if (adapter != null) {
            adapter.destroy();
        }

        this.detailAdapter = (StatusPage) null;
        ((ViewHandler) this.findCachedView(ViewIds.viewHandler)).showView(R.id.loading);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatusPage adapter = this.detailAdapter;
        if (adapter != null) {
            adapter.destroy();
        }

        this.detailAdapter = (StatusPage) null;
    }

    @Override
    public void showCashLoading() {
        TextView balanceText = (TextView) this.findCachedView(ViewIds.balanceTxt);
        Intrinsics.checkExpressionValueIsNotNull(balanceText, "balanceTxt");
        balanceText.setText((CharSequence) "￥  --");
        TextView cashBtn = (TextView) this.findCachedView(ViewIds.cashBtn);
        Intrinsics.checkExpressionValueIsNotNull(cashBtn, "cashBtn");
        cashBtn.setEnabled(false);
        SwipeRefreshLayout refreshView = (SwipeRefreshLayout) this.findCachedView(ViewIds.refreshView);
        Intrinsics.checkExpressionValueIsNotNull(refreshView, "refreshView");
        refreshView.setRefreshing(true);
    }
}
