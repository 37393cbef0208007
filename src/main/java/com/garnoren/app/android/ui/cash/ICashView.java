/*
 * View contract that CashPresenter drives: read the three form fields as text, show a loaded
 * balance, show labelled loading, and leave the screen.
 */
package com.garnoren.app.android.ui.cash;

import app.library.ui.ActivityView;
import app.bean.MeDataBean;

public abstract interface ICashView extends ActivityView
{

    public abstract void showBalance(MeDataBean meDataBean);

    public abstract java.lang.String getAliAccount();

    public abstract java.lang.String getRealName();

    public abstract java.lang.String getCashNumber();

    public abstract void showLoading(java.lang.String txt);

    public abstract void goBack();
}
