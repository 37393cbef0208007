/*
 * Receives messages dispatched under the model's "wxAuth" category and ignores anything that is
 * not a WxLoginCodeBean. A successful code shows the logging-in message and starts the model's
 * token request chain, while a failed one shows an authorization error.
 */
package com.garnoren.app.android.ui.wxlogin;

import app.bean.WxLoginCodeBean;
import com.garnoren.app.android.environment.integration.DispatcherModule;

public final class WxAuthListener implements DispatcherModule.DispatchReceiver {
   final WxLoginModel model;

   WxAuthListener(WxLoginModel model) {
      this.model = model;
   }

   @Override
   public void onDispatch(Object message) {
      if(message instanceof WxLoginCodeBean) {
         WxLoginCodeBean codeBean = (WxLoginCodeBean)message;
         if(codeBean.getIsSuccess()) {
            // The presenter is held weakly and may already be gone; the token request still starts
            // either way.
            WxLoginPresenter presenter = (WxLoginPresenter)WxLoginModel.access$getPresenter(this.model).get();
            if(presenter != null) {
               presenter.showLoggingIn();
            }

            this.model.requestAccessToken(codeBean);
         } else {
            WxLoginPresenter presenter = (WxLoginPresenter)WxLoginModel.access$getPresenter(this.model).get();
            if(presenter != null) {
               presenter.showError("微信授权失败");
            }
         }
      }

   }
}
