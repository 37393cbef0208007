/*
 * Drives adding a monitored video: submitAddRequest shows a wait message and asks the model for
 * the remaining count, whose answer returns through QueryResultHandler to handleVideoQuota or
 * showError. Both hide the loading dialog first. handleVideoQuota opens the add page while quota
 * remains, else a tips dialog whose confirm action depends on the card level.
 */
package com.garnoren.app.android.ui.monitortiktokvideo;

import app.bean.DouPlusCountBean;
import app.intent.Routes;
import app.library.ui.IntentArgs;
import app.library.ui.ViewPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MonitorTiktokVideoPresenter extends ViewPresenter<IMonitorTiktokVideoView, MonitorTiktokVideoModel> {
   public MonitorTiktokVideoPresenter(IMonitorTiktokVideoView view) {
      super(view);
      Intrinsics.checkParameterIsNotNull(view, "view");
   }

   @Override
   public void onInitPresenter(IntentArgs mixDataBundle) {
      Intrinsics.checkParameterIsNotNull(mixDataBundle, "mixDataBundle");
   }

   @Override
   public MonitorTiktokVideoModel lifeStateCallback() {
      return new MonitorTiktokVideoModel(this);
   }

   public final void submitAddRequest() {
      this.getView().showMessage("请稍后...");
      this.getPresenter().queryRemainCount();
   }

   public final void handleVideoQuota(DouPlusCountBean data) {
      Intrinsics.checkParameterIsNotNull(data, "data");
      this.getView().hideLoading();
      // Only exact equality counts as used up; with count 3 and limit 5 the add page opens without
      // a dialog.
      if(data.getVideoCount() == data.getVideoLimit()) {
         int cardLevel = data.getCardLevel();
         // 6 is kept for levels 0, 1 and 2; only the last branch switches to 4.
         int dialogType = 6;
         IMonitorTiktokVideoView view;
         Function0 callback;
         String tips;
         String title;
         String actionLabel;
         if(cardLevel == 0) {
            view = this.getView();
            callback = new GrantPermissionAction(this);
            tips = "加入会员获得相关权限";
            title = "您要新增抖音视频?";
            actionLabel = "确定";
            dialogType = 6;
         } else if(data.getCardLevel() != 1) {
            if(data.getCardLevel() == 2) {
               view = this.getView();
               callback = new ContactServiceAction(this);
               title = "您要新增抖音视频？";
               tips = "可添加抖音视频次数已用完，如有更多需求，请联系客服";
            } else {
               view = this.getView();
               callback = new ContactServiceFallbackAction(this);
               title = "用户级别不匹配";
               tips = "请联系客服";
               dialogType = 4;
            }

            actionLabel = "联系客服";
         } else {
            view = this.getView();
            callback = new UpgradeMemberAction(this);
            tips = "可添加抖音视频次数已用完，升级会员，获得更多权益";
            title = "您要新增抖音视频?";
            actionLabel = "确定";
            dialogType = 6;
         }

         // Check data and cancel callback go as null; only confirm carries an action.
         view.showTipsDialog(dialogType, title, tips, null, actionLabel, "取消", null, callback);
      } else {
         Routes.addMonitorVideo$default(Routes.INSTANCE, null, 1, null).launch(this.getView().getContext());
      }

   }

   public final void showError(String msg) {
      Intrinsics.checkParameterIsNotNull(msg, "msg");
      // Hiding first keeps a failed query from leaving the wait dialog open.
      this.getView().hideLoading();
      this.postEvent((Object)msg);
   }
}
