/*
 * Drives the add-account flow. showLoading shows a wait message and asks the requester to load the
 * quota. The result comes back through QueryResultHandler as either showError or handleCheckData,
 * and each of these first closes the loading. When the used count equals the limit, a tip dialog
 * is shown whose text and action depend on the card level; otherwise the account authorization
 * page opens.
 */
package com.garnoren.app.android.ui.monitortiktokaccount;

import app.intent.Routes;
import com.garnoren.app.android.ui.monitortiktokaccount.bean.CheckTiktokAccountCountBean;
import app.library.ui.IntentArgs;
import app.library.ui.ViewPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TiktokAccountPresenter extends ViewPresenter<MonitorTiktokAccountView, TiktokAccountRequester> {
    public TiktokAccountPresenter(MonitorTiktokAccountView view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    @Override
    public void onInitPresenter(IntentArgs mixDataBundle) {
        Intrinsics.checkParameterIsNotNull(mixDataBundle, "mixDataBundle");
    }

    @Override
    public TiktokAccountRequester lifeStateCallback() {
        // Creates the requester that runs the quota query, bound back to this presenter so that
        // results can find it.
        return new TiktokAccountRequester(this);
    }

    public final void showLoading() {
        // The wait message is shown before the request starts because every result path calls
        // hideLoading.
        this.getView().showMessage("请稍后...");
        this.getPresenter().loadQuota();
    }

    public final void showError(String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.getView().hideLoading();
        // The loading is closed first, then the message is posted as an event through the base
        // presenter.
        this.postEvent(msg);
    }

    public final void handleCheckData(CheckTiktokAccountCountBean data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.getView().hideLoading();
        MonitorTiktokAccountView view;
        int dialogType;
        String title;
        String tips;
        String actionLabel;
        Function0 callback;
        // All allowed accounts are used: the prompt depends on the card level
        if (data.getCount() == data.getLimitCount()) {
            // Example: with count 3 and limit 3, level 0 offers joining, level 1 offers upgrading,
            // level 2 offers contacting service, and any other level gets dialog type 4 with a
            // mismatch message.
            if (data.getCardLevel() == 0) {
                view = this.getView();
                title = "您要新增抖音账号?";
                tips = "加入会员获得相关权限";
                actionLabel = "确定";
                dialogType = 6;
                callback = new JoinMemberAction(this);
            } else if (data.getCardLevel() == 1) {
                view = this.getView();
                title = "您要新增抖音账号?";
                tips = "可添加抖音账号次数已用完，升级会员，获得更多权益";
                actionLabel = "确定";
                dialogType = 6;
                callback = new UpgradeMemberAction(this);
            } else if (data.getCardLevel() == 2) {
                view = this.getView();
                title = "您要新增抖音账号？";
                tips = "可添加抖音账号次数已用完，如有更多需求，请联系客服";
                actionLabel = "联系客服";
                dialogType = 6;
                callback = new AddAccountLimitAction(this);
            } else {
                view = this.getView();
                dialogType = 4;
                title = "用户级别不匹配";
                tips = "请联系客服";
                actionLabel = "联系客服";
                callback = new ContactServiceAction(this);
            }

            // Every level shares one cancel label, a null check bean and a null cancel callback;
            // only the title, tips, action label, type and action differ.
            view.showTipsDialog(dialogType, title, tips, null, actionLabel, "取消", null, callback);
        } else {
            // Any count that differs from the limit, including one above it, goes straight to
            // authorization. For example, count 5 with limit 3 opens the authorization page with
            // no dialog.
            Routes.INSTANCE.tiktokAuth().launch(this.getView().getContext());
        }

    }
}
