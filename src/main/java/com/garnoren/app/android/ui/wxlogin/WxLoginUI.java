package com.garnoren.app.android.ui.wxlogin;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garnoren.app.android.R;
import app.ui.ids.ViewIds;
import app.intent.Routes;
import app.view.ViewExtensionsKt;
import app.library.ui.BaseActivity;
import app.library.ui.IntentArgs;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\t\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\u000bH\u0016J\b\u0010\f\u001a\u00020\rH\u0016J\b\u0010\u000e\u001a\u00020\u0002H\u0016J\b\u0010\u000f\u001a\u00020\rH\u0016J\u0010\u0010\u0010\u001a\u00020\r2\u0006\u0010\u0011\u001a\u00020\u0006H\u0016J\b\u0010\u0012\u001a\u00020\rH\u0016J\b\u0010\u0013\u001a\u00020\rH\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014"},
   d2 = {"Lcom/garnoren/app/android/ui/wxlogin/WxLoginUI;", "Lcom/garnoren/app/library/ui/BaseUI;", "Lcom/garnoren/app/android/ui/wxlogin/WxLoginPresenter;", "Lcom/garnoren/app/android/ui/wxlogin/IWxLoginView;", "()V", "isOpenMain", "", "transfer", "", "checkUIData", "mixDataBundle", "Lcom/garnoren/app/library/ui/MixDataBundle;", "finish", "", "initPresenter", "initView", "loginSuccess", "isForceOpenMain", "needInviteCode", "onBackPressed", "app_release"},
   mv = {1, 1, 13}
)
public final class WxLoginUI extends BaseActivity<WxLoginPresenter> implements IWxLoginView {
   private boolean isOpenMain;
   private String transfer;
   private HashMap viewCache;

   @Override
   public void loginSuccess(boolean isForceOpenMain) {
      if(this.isOpenMain || isForceOpenMain || this.transfer != null) {
         // mask 7: the first three route arguments keep their defaults
         Routes.mainPage$default(Routes.INSTANCE, null, null, null, this.transfer, 7, null).launch(this);
      }

      this.finish();
   }

   @Override
   public boolean checkUIData(IntentArgs mixDataBundle) {
      Uri uri = this.getUri();
      boolean result;
      if(uri != null) {
         if(Intrinsics.areEqual(uri.getQueryParameter("openMain"), "true")) {
            result = true;
         } else {
            result = false;
         }

         this.isOpenMain = result;
         this.transfer = uri.getQueryParameter("transfer");
         result = super.checkUIData(mixDataBundle);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public WxLoginPresenter initPresenter() {
      return new WxLoginPresenter(this);
   }

   @Override
   public void initView() {
      this.setContentView(R.layout.wx_login_ui);
      ViewExtensionsKt.getServiceComponent(this).setTranslucentStatus(this, false);
      // Starts the global-setting request the agreement links need, if it has not run yet.
      ViewExtensionsKt.getComponent(this).tryStart();
      TextView textView = (TextView)this.getCachedView(ViewIds.serviceProtocolTxt);
      ViewExtensionsKt.setOnViewClick(textView, new ServiceProtocolClickListener(this));
      textView = (TextView)this.getCachedView(ViewIds.privacyProtocolTxt);
      ViewExtensionsKt.setOnViewClick(textView, new PrivacyProtocolClickListener(this));
      FrameLayout loginBtn = (FrameLayout)this.getCachedView(ViewIds.loginBtn);
      ViewExtensionsKt.setOnViewClick((View)loginBtn, new LoginClickListener(this));
   }

   public View getCachedView(int viewId) {
      View foundView;
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view;
      if((view = (View)this.viewCache.get(Integer.valueOf(viewId))) == null) {
         foundView = this.findViewById(viewId);
         view = foundView;
         this.viewCache.put(Integer.valueOf(viewId), foundView);
      }

      return view;
   }

   @Override
   public void finish() {
      super.finish();
      this.overridePendingTransition(0, 0);
   }

   @Override
   public void needInviteCode() {
      Routes.INSTANCE.inviteCode(this.isOpenMain, this.transfer).launch(this);
      this.finish();
   }

   /**
    * A progress message is shown in the loading dialog, which completeLogin and showError close.
    */
   @Override
   public void showMessage(String msg) {
      this.showLoading(msg);
   }

   // Back is ignored on this screen.
   @Override
   public void onBackPressed() {
   }
}
