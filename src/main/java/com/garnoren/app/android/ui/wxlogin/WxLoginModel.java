/*
 * Runs WeChat login as a chain of three network requests and applies the final result to the
 * stored account. An auth code from the "wxAuth" dispatch goes to requestAccessToken, the token is
 * used to fetch user info, and the user info is sent to the app's own login request. The static
 * access$ methods expose the private steps and the weak presenter reference to the helper classes.
 * The dispatcher registration made in the constructor stays in place until onReleased removes it.
 */
package com.garnoren.app.android.ui.wxlogin;

import app.bean.WxAccessTokenBean;
import app.bean.WxLoginCodeBean;
import app.bean.WxLoginDataBean;
import app.bean.WxUserInfoBean;
import com.garnoren.app.android.environment.integration.DispatcherModule;
import com.garnoren.app.android.environment.integration.MonitorModule;
import com.garnoren.app.android.environment.integration.UserModule;
import com.garnoren.app.android.environment.database.DBModule;
import app.api.request.LoginWxRequest;
import app.api.request.PushIdUploadRequest;
import app.api.request.WxAccessTokenRequest;
import app.api.request.WxUserInfoRequest;
import app.config.AppCore;
import app.library.ui.BasePresenter;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class WxLoginModel extends BasePresenter<WxLoginPresenter> {
   private final WxAuthListener wxAuthListener;

   public WxLoginModel(WxLoginPresenter presenter) {
      super(presenter);
      this.wxAuthListener = new WxAuthListener(this);
      // The listener is kept in a field so that onReleased can remove this exact object; until
      // then every wxAuth dispatch reaches this model.
      AppCore.INSTANCE.getModule(DispatcherModule.class).registerCategoryReceiver("wxAuth", this.wxAuthListener);
   }

   public static final WeakReference access$getPresenter(WxLoginModel model) {
      return model.getPresenter();
   }

   private final void fetchUserInfo(WxAccessTokenBean accessToken) {
      // Each step has its own request id: 0 for the token, 1 for user info and 2 for the app
      // login.
      this.requestUnique(1, new WxUserInfoRequest(accessToken.getAccessToken(), accessToken.getOpenid()), new WxUserInfoCallback(this));
   }

   private final void processLoginResult(WxLoginDataBean dataBean) {
      // A null session id means no login took place, and the presenter is sent down the
      // invite-code path instead.
      if(dataBean.getPSid() != null) {
         boolean uidChanged;
         // A stored uid of null compared with a returned uid counts as changed, so a first login
         // also wipes local data.
         if(!Intrinsics.areEqual(AppCore.INSTANCE.getModule(UserModule.class).getUid(), dataBean.getUid())) {
            uidChanged = true;
         } else {
            uidChanged = false;
         }

         boolean isNewAccount = uidChanged;
         if(uidChanged) {
            // Tables and monitors are cleared before saveAccount, so nothing from the previous
            // account survives under the new one.
            AppCore.INSTANCE.getModule(DBModule.class).runHelper(WxLoginDbInitializer.INSTANCE);
            AppCore.INSTANCE.getModule(MonitorModule.class).cancelAll();
         }

         AppCore.INSTANCE.getModule(UserModule.class).saveAccount(dataBean);
         // mask 1: the dispatched value keeps its default
         DispatcherModule.dispatchAllReceiver$default(AppCore.INSTANCE.getModule(DispatcherModule.class), null, 1, null);
         String regId = AppCore.INSTANCE.getModule(UserModule.class).getRegId();
         // The push id upload is skipped when no registration id is stored yet.
         if(regId != null) {
            AppCore.INSTANCE.getHttpModule().enqueue(new PushIdUploadRequest(regId));
         }

         WxLoginPresenter presenter = (WxLoginPresenter)this.getPresenter().get();
         if(presenter != null) {
            // For a new account this flag forces the view to open the main page, even when neither
            // openMain nor transfer was given.
            presenter.completeLogin(isNewAccount);
         }
      } else {
         WxLoginPresenter presenter = (WxLoginPresenter)this.getPresenter().get();
         if(presenter != null) {
            presenter.onLoginCancelled();
         }
      }

   }

   private final void refreshToken(WxUserInfoBean wxInfo) {
      this.requestUnique(2, new LoginWxRequest(wxInfo), new WxLoginDataCallback(this));
   }

   public static final void access$fetchUserInfo(WxLoginModel model, WxAccessTokenBean accessToken) {
      model.fetchUserInfo(accessToken);
   }

   public static final void access$processLoginResult(WxLoginModel model, WxLoginDataBean dataBean) {
      model.processLoginResult(dataBean);
   }

   public static final void access$refreshToken(WxLoginModel model, WxUserInfoBean wxInfo) {
      model.refreshToken(wxInfo);
   }

   public final void requestAccessToken(WxLoginCodeBean wxLoginCodeBean) {
      this.requestUnique(0, new WxAccessTokenRequest(wxLoginCodeBean.getCode()), new WxAccessTokenCallback(this));
   }

   @Override
   protected void onReleased() {
      super.onReleased();
      // Removing the listener stops the dispatcher from calling into a released model.
      AppCore.INSTANCE.getModule(DispatcherModule.class).removeCategoryReceiver("wxAuth", this.wxAuthListener);
   }
}
