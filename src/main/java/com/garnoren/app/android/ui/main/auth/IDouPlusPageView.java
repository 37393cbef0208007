/*
 * Display contract driven by DouPlusPagePresenter: hide progress, per-account auth prompts,
 * all-authorized, and loading.
 */
package com.garnoren.app.android.ui.main.auth;

import app.library.ui.BaseView;

public interface IDouPlusPageView extends BaseView {
   void hideProgress();

   /**
    * Each flag is true when the presenter's count for that account kind is 0.
    */
   void showAuthState(boolean noAliUser, boolean noTiktokUser);

   void showAllAuthorized();

   void showLoadingState();
}
