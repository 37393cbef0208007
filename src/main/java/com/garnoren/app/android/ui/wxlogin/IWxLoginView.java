/*
 * Callbacks the presenter uses to end login or ask for an invite code.
 */
package com.garnoren.app.android.ui.wxlogin;

import app.library.ui.ActivityView;

public interface IWxLoginView extends ActivityView {
   void loginSuccess(boolean isForceOpenMain);

   void needInviteCode();
}
