/*
 * Drives the add-account flow for the page. addAccount shows a wait message and asks the model for
 * the quota; AliUserQuotaCallback then calls handleQuota on success or showMessage on failure.
 * handleQuota either opens the account authorization route or, when the quota is used up, shows a
 * tips dialog whose text and action depend on the card level.
 */
package com.garnoren.app.android.ui.aliuser;

import android.content.Context;

import app.bean.CheckDataBean;
import app.bean.DouPlusCountBean;
import app.intent.Routes;
import app.library.ui.IntentArgs;
import app.library.ui.ViewPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AliUserPresenter extends ViewPresenter<IAliUserView, AliUserModel> {
   public AliUserPresenter(IAliUserView view) {
      super(view);
      Intrinsics.checkParameterIsNotNull(view, "view");
   }

   @Override
   public void onInitPresenter(IntentArgs mixDataBundle) {
      Intrinsics.checkParameterIsNotNull(mixDataBundle, "mixDataBundle");
   }

   @Override
   public AliUserModel lifeStateCallback() {
      return new AliUserModel(this);
   }

   /**
    * Called by AddButtonListener; the loading shown here stays until handleQuota or showMessage
    * hides it.
    */
   public final void addAccount() {
      ((IAliUserView)this.getView()).showMessage("请稍后...");
      this.getPresenter().loadQuota();
   }

   public final void handleQuota(DouPlusCountBean data) {
      Intrinsics.checkParameterIsNotNull(data, "data");
      ((IAliUserView)this.getView()).hideLoading();
      // Only exact equality counts as used up: count 3 with limit 3 shows the dialog, while count
      // 2 with limit 3 goes straight to the authorization route.
      if(data.getAliUserCount() == data.getAliUserLimit()) {
         // no accounts left to add: the dialog depends on the card level
         short dialogType;
         String title;
         String tips;
         Function0 action;
         String actionLabel;
         IAliUserView view;
         // Levels 0 and 1 lead to the payment page, while level 2 and any other level lead to the
         // service page; only the last case uses dialog type 4 instead of 6.
         if(data.getCardLevel() == 0) {
            view = (IAliUserView)this.getView();
            dialogType = 6;
            title = "您要新增淘宝联盟账号?";
            tips = "加入会员获得相关权限";
            action = (Function0)(new AddAccountAction(this));
            actionLabel = "确定";
         } else if(data.getCardLevel() == 1) {
            view = (IAliUserView)this.getView();
            dialogType = 6;
            title = "您要新增淘宝联盟账号?";
            tips = "可添加淘宝联盟账号次数已用完，升级会员，获得更多权益";
            action = (Function0)(new UpgradeVipAction(this));
            actionLabel = "确定";
         } else if(data.getCardLevel() == 2) {
            view = (IAliUserView)this.getView();
            dialogType = 6;
            title = "您要新增淘宝联盟账号？";
            tips = "可添加淘宝联盟账号次数已用完，如有更多需求，请联系客服";
            action = (Function0)(new QuotaExhaustedAction(this));
            actionLabel = "联系客服";
         } else {
            view = (IAliUserView)this.getView();
            dialogType = 4;
            title = "用户级别不匹配";
            tips = "请联系客服";
            action = (Function0)(new LevelMismatchAction(this));
            actionLabel = "联系客服";
         }

         String cancelLabel = "取消";
         // The dialog gets no cancel callback and no check data; the confirm label and action come
         // from the branch above.
         Function0 cancelCallback = (Function0)null;
         CheckDataBean checkDataBean = (CheckDataBean)null;
         short type = dialogType;
         view.showTipsDialog(type, title, tips, checkDataBean, actionLabel, cancelLabel, cancelCallback, action);
      } else {
         Context context = ((IAliUserView)this.getView()).getContext();
         Routes.INSTANCE.aliAuth().launch(context);
      }

   }

   public final void showMessage(String msg) {
      Intrinsics.checkParameterIsNotNull(msg, "msg");
      ((IAliUserView)this.getView()).hideLoading();
      // Hides the loading before posting the message as an event, so a failed quota query does not
      // leave the wait dialog open.
      this.postEvent((Object)msg);
   }
}
