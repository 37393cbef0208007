package com.garnoren.app.android.ui.invitecode;

import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.intent.Routes;
import app.library.ui.BaseActivity;
import app.library.ui.IntentArgs;
import app.view.ViewExtensionsKt;

import com.garnoren.app.android.R;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

@Metadata(d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\0 \u00132\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u0001\u0013B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\t\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\u000bH\u0016J\n\u0010\f\u001a\u0004\u0018\u00010\bH\u0016J\b\u0010\r\u001a\u00020\u0002H\u0016J\b\u0010\u000e\u001a\u00020\u000fH\u0016J\b\u0010\u0010\u001a\u00020\u000fH\u0016J\u0010\u0010\u0011\u001a\u00020\u000f2\u0006\u0010\u0012\u001a\u00020\u0006H\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014", d2 = {"Lcom/garnoren/app/android/ui/invitecode/InviteCodeUI;", "Lcom/garnoren/app/library/ui/BaseUI;", "Lcom/garnoren/app/android/ui/invitecode/InviteCodePresenter;", "Lcom/garnoren/app/android/ui/invitecode/IInviteCodeView;", "()V", "isOpenMain", "", "transfer", "", "checkUIData", "mixDataBundle", "Lcom/garnoren/app/library/ui/MixDataBundle;", "getInviteCode", "initPresenter", "initView", "", "onBackPressed", "uploadSuccess", "isForceOpenMain", "Companion", "app_release"}, mv = {1, 1, 13})
public final class InviteCodeUI
      extends BaseActivity<InviteCodePresenter>
      implements IInviteCodeView
{
   private boolean isOpenMain;
   private String transfer;
   private HashMap viewCache;
   public static final InviteCodeUI.Companion Companion = new InviteCodeUI.Companion((DefaultConstructorMarker)null);

   @Override
   public boolean checkUIData(IntentArgs mixDataBundle) {
      Intrinsics.checkParameterIsNotNull(mixDataBundle, "mixDataBundle");
      Uri uri = getUri();
      if(uri != null) {
         this.isOpenMain = Intrinsics.areEqual(uri.getQueryParameter("openMain"), "true");
         this.transfer = uri.getQueryParameter("transfer");
         return super.checkUIData(mixDataBundle);
      } else {
         return false;
      }
   }

   @Override
   public void uploadSuccess(boolean isForceOpenMain) {
      if(this.isOpenMain || isForceOpenMain || this.transfer != null) {
         Routes.mainPage$default(Routes.INSTANCE, (Integer)null, (Integer)null, null, this.transfer, 7, null).launch(this);
      }

      this.finish();
   }

   @Override
   public void onBackPressed() {
      // 屏蔽返回键
   }

   @Override
   public InviteCodePresenter initPresenter() {
      return new InviteCodePresenter((IInviteCodeView)this);
   }

   @Override
   public void initView() {
      this.setFullScreen(true);
      ViewExtensionsKt.getServiceComponent(this).setTranslucentStatus(this, false);
      this.setContentView(R.layout.invite_code_ui);
      TextView sendBtn = (TextView)this.findViewCached(ViewIds.sendBtn);
      Intrinsics.checkExpressionValueIsNotNull(sendBtn, "sendBtn");
      ViewExtensionsKt.setOnViewClick(sendBtn, new SendClickListener(this));
   }

   @Override
   public String getInviteCode() {
      EditText inputTxt = (EditText)this.findViewCached(ViewIds.inputTxt);
      Intrinsics.checkExpressionValueIsNotNull(inputTxt, "inputTxt");
      Editable editable = inputTxt.getText();
      return editable != null?editable.toString():null;
   }

   @Override
   public void showMessage(String msg) {
      this.showLoading(msg);
   }

   public View findViewCached(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
