package com.garnoren.app.android.ui.aliuser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.bean.CheckDataBean;
import app.android.status.page.StatusPage;
import app.base.page.BasePageActivity;
import app.view.ViewExtensionsKt;

import com.garnoren.app.android.R;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\u0000B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0004B\u0005\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u0006\u001a\u00020\u0002H\u0016J\b\u0010\u0007\u001a\u00020\u0003H\u0016J\b\u0010\b\u001a\u00020\tH\u0016Jd\u0010\n\u001a\u00020\t2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u000e2\b\u0010\u0010\u001a\u0004\u0018\u00010\u00112\u0006\u0010\u0012\u001a\u00020\u000e2\u0006\u0010\u0013\u001a\u00020\u000e2\u0014\u0010\u0014\u001a\u0010\u0012\u0004\u0012\u00020\t\u0018\u00010\u0015j\u0004\u0018\u0001`\u00162\u0010\u0010\u0017\u001a\f\u0012\u0004\u0012\u00020\t0\u0015j\u0002`\u0016H\u0016\u00a8\u0006\u0018"},
   d2 = {"Lcom/garnoren/app/android/ui/aliuser/AliUserUI;", "Lcom/garnoren/app/android/general/ui/basicpage/BasicPresenterStatusPageUI;", "Lcom/garnoren/app/android/ui/aliuser/AliUserPageDelegate;", "Lcom/garnoren/app/android/ui/aliuser/AliUserPresenter;", "Lcom/garnoren/app/android/ui/aliuser/IAliUserView;", "()V", "generateDelegate", "initPresenter", "onInitHeaderView", "", "showTipsDialog", "dialogType", "", "title", "", "tips", "checkDataBean", "Lcom/garnoren/app/android/been/CheckDataBean;", "actionLabel", "cancelLabel", "cancelCallback", "Lkotlin/Function0;", "Lcom/garnoren/app/library/extensions/Run;", "callback", "app_release"}
)
public final class AliUserUI extends BasePageActivity<AliUserPageDelegate, AliUserPresenter> implements IAliUserView {
   private HashMap _$_findViewCache;

   @Override
   public View findCachedView(int viewId) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
      if(view == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   @Override
   public void showTipsDialog(int dialogType, String title, String tips, CheckDataBean checkDataBean, String actionLabel, String cancelLabel, Function0<Unit> cancelCallback, Function0<Unit> callback) {
      Intrinsics.checkParameterIsNotNull(title, "title");
      Intrinsics.checkParameterIsNotNull(actionLabel, "actionLabel");
      Intrinsics.checkParameterIsNotNull(cancelLabel, "cancelLabel");
      Intrinsics.checkParameterIsNotNull(callback, "callback");
      StatusPage statusPage = this.getAdapter();
      if(statusPage != null) {
         statusPage.showTipsDialog(dialogType, title, tips, checkDataBean, actionLabel, cancelLabel, cancelCallback, callback);
      }
   }

   @Override
   public AliUserPresenter initPresenter() {
      return new AliUserPresenter((IAliUserView)this);
   }

   @Override
   public void initViews() {
      super.initViews();
      this.addHeaderView(R.layout.ali_user_ui_header);
      ImageView backBtn = (ImageView)this.findCachedView(ViewIds.backBtn);
      Intrinsics.checkExpressionValueIsNotNull(backBtn, "backBtn");
      ViewExtensionsKt.setOnViewClick(backBtn, (Function1)(new BackButtonListener((AliUserUI)this)));
      TextView addBtn = (TextView)this.findCachedView(ViewIds.addBtn);
      Intrinsics.checkExpressionValueIsNotNull(addBtn, "addBtn");
      ViewExtensionsKt.setOnViewClick(addBtn, (Function1)(new AddButtonListener((AliUserUI)this)));
   }

   @Override
   public AliUserPageDelegate createModel() {
      return new AliUserPageDelegate(this);
   }

   /**
    * A wait message: the loading dialog with msg, closed by hideLoading when the answer comes.
    */
   @Override
   public void showMessage(String msg) {
      this.showLoading(msg);
   }
}
