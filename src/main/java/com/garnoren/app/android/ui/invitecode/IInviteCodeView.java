/*
 * Lets the invite-code presenter read the typed code, show progress text and report success.
 */
package com.garnoren.app.android.ui.invitecode;

import app.library.ui.ActivityView;

public interface IInviteCodeView
      extends ActivityView
{
   void uploadSuccess(boolean isForceOpenMain);

   String getInviteCode();

   void showLoading(String txt);
}
