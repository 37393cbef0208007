/*
 * Connects the WeChat login screen to its model. Clicks arrive here, the model reports progress
 * and results back, and each result closes the loading dialog before it reaches the view. Messages
 * go out as events, and both agreement links depend on a cached profile.
 */
package com.garnoren.app.android.ui.wxlogin;

import app.bean.GlobalSettingBean;
import com.garnoren.app.android.environment.integration.UserModule;
import com.garnoren.app.android.environment.integration.WeChatModule;
import app.intent.Routes;
import app.config.AppCore;
import app.view.ViewExtensionsKt;
import app.library.ui.IntentArgs;
import app.library.ui.ViewPresenter;

public final class WxLoginPresenter extends ViewPresenter<IWxLoginView, WxLoginModel> {

   public WxLoginPresenter(IWxLoginView view) {
      super(view);
   }

   public final void showError(String message) {
      this.getView().hideLoading();
      // A null message falls back to a generic WeChat login failure text.
      this.postEvent(message == null ? "微信登录失败" : message);
   }

   public final void completeLogin(boolean isNewAccount) {
      this.getView().hideLoading();
      this.getView().loginSuccess(isNewAccount);
   }

   @Override
   public void onInitPresenter(IntentArgs mixDataBundle) {
   }

   @Override
   public WxLoginModel lifeStateCallback() {
      return new WxLoginModel(this);
   }

   public final void checkWxInstalled() {
      WeChatModule weChatModule = AppCore.INSTANCE.getModule(WeChatModule.class);
      String message;
      // Only when WeChat is installed and requestLogin reports success does this return silently,
      // and the result is then expected through the model's wxAuth receiver.
      if(!weChatModule.isWeChatInstalled()) {
         message = "请先安装微信后重试";
      } else {
         if(weChatModule.requestLogin()) {
            return;
         }

         message = "启动微信失败";
      }

      this.postEvent(message);
   }

   public final void openPrivacyPolicy() {
      GlobalSettingBean setting;
      // If no profile is cached yet, the tap does nothing.
      if((setting = ViewExtensionsKt.getModule(this.getView().getContext(), UserModule.class).getProfile()) != null) {
         Routes.INSTANCE.simpleH5(setting.getPrivacyPolicy(), "隐私协议").launch(this.getView().getContext());
      }

   }

   public final void openServicePolicy() {
      GlobalSettingBean setting;
      // As with the privacy link, a missing profile leaves this tap without effect.
      if((setting = ViewExtensionsKt.getModule(this.getView().getContext(), UserModule.class).getProfile()) != null) {
         Routes.INSTANCE.simpleH5(setting.getUserAgreement(), "服务协议").launch(this.getView().getContext());
      }

   }

   /**
    * Reached when the app login returns no session id, and the view then moves to invite-code
    * entry.
    */
   public final void onLoginCancelled() {
      this.getView().hideLoading();
      this.getView().needInviteCode();
   }

   public final void showLoggingIn() {
      this.getView().showMessage("登录中...");
   }
}
