/*
 * Contract the balance presenter drives: the balance and withdraw button for the cash area, and
 * the loading, empty, success and failure states for the order detail area.
 */
package com.garnoren.app.android.ui.balance;

import app.bean.MeDataBean;
import app.library.ui.ActivityView;

public interface BalanceView extends ActivityView {

    void showDetailFailure();

    void showCash(MeDataBean meDataBean);

    /**
     * showMore decides whether the button leading to the full bill list is visible.
     */
    void showOrderDetailSuccess(boolean showMore);

    void showOrderDetailEmpty();

    void showDetailLoading();

    void showCashLoading();

}
