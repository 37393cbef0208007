/*
 * Contract the presenter drives: showing loaded data, the loading state and the error state.
 */
package com.garnoren.app.android.ui.main.me.wallet;

import app.bean.MeDataBean;
import app.library.ui.BaseView;

public interface WalletView extends BaseView {
   void showData(MeDataBean dataBean);

   void showLoadingState();

   void showErrorState();
}
