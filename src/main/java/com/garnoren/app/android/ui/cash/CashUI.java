package com.garnoren.app.android.ui.cash;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.view.ViewExtensionsKt;
import app.ui.ids.ViewIds;
import app.bean.MeDataBean;
import app.ui.page.BaseActivity;

import com.garnoren.app.android.R;
import com.garnoren.app.android.utils.FormatUtils;
import com.project.app.library.util.Notifier;

import kotlin.Metadata;

import java.util.HashMap;

@Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016J\n\u0010\u000b\u001a\u0004\u0018\u00010\u0006H\u0016J\n\u0010\f\u001a\u0004\u0018\u00010\u0006H\u0016J\n\u0010\r\u001a\u0004\u0018\u00010\u0006H\u0016J\b\u0010\u000e\u001a\u00020\u0002H\u0016J\b\u0010\u000f\u001a\u00020\bH\u0016R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lcom/garnoren/app/android/ui/cash/CashUI;", "Lcom/garnoren/app/android/rebase/ui/BaseLoginUI;", "Lcom/garnoren/app/android/ui/cash/CashPresenter;", "Lcom/garnoren/app/android/ui/cash/ICashView;", "()V", "balance", "", "configBalance", "", "meDataBean", "Lcom/garnoren/app/android/been/MeDataBean;", "getAliAccount", "getCashNumber", "getRealName", "initPresenter", "initView", "app_release"}, mv = {1, 1, 13})
public final class CashUI extends BaseActivity<CashPresenter> implements ICashView
{
    private java.lang.String balance;
    private java.util.HashMap _$_findViewCache;

    public static final java.lang.String getBalance(CashUI ui)
    {
        return ui.balance;
    }

    @java.lang.Override()
    public Context getContext()
    {
        return this;
    }

    @java.lang.Override()
    public void showMessage(java.lang.String msg)
    {
        Notifier.Companion.show(msg);
    }

    @java.lang.Override()
    public void showLoading()
    {
        showLoading("");
    }

    @java.lang.Override()
    public java.lang.String getCashNumber()
    {
        EditText cashNumberTxt = (EditText) _$_findCachedViewById(ViewIds.cashNumberTxt);
        return cashNumberTxt.getText().toString();
    }

    @java.lang.Override()
    public java.lang.String getAliAccount()
    {
        EditText aliAccountTxt = (EditText) _$_findCachedViewById(ViewIds.aliAccountTxt);
        return aliAccountTxt.getText().toString();
    }

    @java.lang.Override()
    public java.lang.String getRealName()
    {
        EditText realNameTxt = (EditText) _$_findCachedViewById(ViewIds.realNameTxt);
        return realNameTxt.getText().toString();
    }

    @java.lang.Override()
    public void showBalance(MeDataBean meDataBean)
    {
        balance = FormatUtils.INSTANCE.formatAmount(meDataBean.getBalance());
        TextView balanceTxt = (TextView) _$_findCachedViewById(ViewIds.balanceTxt);
        balanceTxt.setText("\u96f6\u94b1\u4f59\u989d: " + balance);
    }

    @java.lang.Override()
    public com.garnoren.app.android.ui.cash.CashPresenter initPresenter()
    {
        return new CashPresenter(this);
    }

    @java.lang.Override()
    public void initView()
    {
        setContentView(R.layout.cash_ui);
        ImageView backBtn = (ImageView) _$_findCachedViewById(ViewIds.backBtn);
        ViewExtensionsKt.setOnViewClick(backBtn, new CashBackClickListener(this));
        TextView totalBtn = (TextView) _$_findCachedViewById(ViewIds.totalBtn);
        ViewExtensionsKt.setOnViewClick(totalBtn, new CashTotalClickListener(this));
        TextView cashBtn = (TextView) _$_findCachedViewById(ViewIds.cashBtn);
        ViewExtensionsKt.setOnViewClick(cashBtn, new CashWithdrawClickListener(this));
    }

    // Looks up a view by id once and caches it for later calls
    public android.view.View _$_findCachedViewById(int i)
    {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    public CashUI()
    {
        super();
    }
}
