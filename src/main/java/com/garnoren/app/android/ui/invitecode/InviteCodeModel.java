/*
 * Model for the invite-code presenter. submitInviteCode sends the code as a BindShortIdRequest
 * handled by InviteCodeCallbacks. saveLogin stores a login, wiping local data first when the
 * account changed, then notifies receivers, uploads the push id and reports back.
 */
package com.garnoren.app.android.ui.invitecode;

import app.bean.LoginDataBean;
import app.api.request.BindShortIdRequest;
import app.api.request.PushIdUploadRequest;
import app.config.AppCore;
import app.library.ui.BasePresenter;

import com.garnoren.app.android.environment.integration.DispatcherModule;
import com.garnoren.app.android.environment.integration.MonitorModule;
import com.garnoren.app.android.environment.integration.UserModule;
import com.garnoren.app.android.environment.database.DBModule;

import kotlin.jvm.internal.Intrinsics;

public final class InviteCodeModel extends BasePresenter<InviteCodePresenter> {
   public final void saveLogin(LoginDataBean loginDataBean) {
      Intrinsics.checkParameterIsNotNull(loginDataBean, "loginDataBean");
      UserModule userModule = (UserModule)AppCore.INSTANCE.getModule(UserModule.class);
      boolean accountChanged = true;
      // The account counts as unchanged only when the new phone number is non-null and equals the
      // stored one. A null number always counts as a change.
      if(loginDataBean.getPhoneNumber() != null && Intrinsics.areEqual(userModule.getPhoneNumber(), loginDataBean.getPhoneNumber())) {
         accountChanged = false;
      }

      // Runs before savePhoneLogin, so the old account's rows and monitors are gone before the new
      // login is stored.
      if(accountChanged) {
         ((DBModule)AppCore.INSTANCE.getModule(DBModule.class)).runHelper(DatabaseInit.INSTANCE);
         ((MonitorModule)AppCore.INSTANCE.getModule(MonitorModule.class)).cancelAll();
      }

      ((UserModule)AppCore.INSTANCE.getModule(UserModule.class)).savePhoneLogin(loginDataBean);
      DispatcherModule dispatcherModule = (DispatcherModule)AppCore.INSTANCE.getModule(DispatcherModule.class);
      // Kotlin default-argument form: mask 1 marks the first parameter as omitted, so its default
      // replaces the null passed here.
      DispatcherModule.dispatchAllReceiver$default(dispatcherModule, null, 1, null);
      UserModule savedUserModule = (UserModule)AppCore.INSTANCE.getModule(UserModule.class);
      String regId = savedUserModule.getRegId();
      if(regId != null) {
         AppCore.INSTANCE.getHttpModule().enqueue(new PushIdUploadRequest(regId));
      }

      // If the reference yields no presenter, the result is dropped.
      InviteCodePresenter presenter = (InviteCodePresenter)this.getPresenter().get();
      if(presenter != null) {
         presenter.handleLoginResult(accountChanged);
      }

   }

   public final void submitInviteCode(String inviteCode) {
      Intrinsics.checkParameterIsNotNull(inviteCode, "inviteCode");
      this.requestUnique(0, new BindShortIdRequest(inviteCode), InviteCodeCallbacks.INSTANCE);
   }

   public InviteCodeModel(InviteCodePresenter presenter) {
      super(presenter);
   }
}
