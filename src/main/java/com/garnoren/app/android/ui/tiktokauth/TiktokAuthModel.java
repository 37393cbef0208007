package com.garnoren.app.android.ui.tiktokauth;

import app.api.request.CheckTiktokUserRequest;
import app.api.request.UserInfoRequest;
import app.bean.TiktokUser;
import app.config.AppCore;
import app.library.process.HttpProcessItem;
import app.library.process.ProcessBuilderKt;
import app.library.process.ProcessItem;
import app.library.process.ProcessorBase;
import app.library.process.SequentialProcessGroupKt;
import app.library.ui.BasePresenter;
import app.process.payment.UserSaveProcess;

import com.alibaba.fastjson.JSONArray;
import com.garnoren.app.android.environment.integration.DispatcherModule;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.Unit;

/**
 * The signed-in account: read from the platform with the cookie, registered with the server (which
 * keeps the quota of accounts), then saved among the local accounts.
 */
public final class TiktokAuthModel extends BasePresenter<TiktokAuthPresenter> {

    public TiktokAuthModel(TiktokAuthPresenter presenter) {
        super(presenter);
    }

    public final void requestUserInfo(String cookie) {
        request(0, new UserInfoRequest(cookie), new TiktokAuthCallback(this));
    }

    public final void requestLoginFor(TiktokUser user) {
        JSONArray ids = new JSONArray();
        ids.add(user.getDyUid());
        ProcessItem.Builder strict = ProcessBuilderKt.createBuilder(null, true, false, 0, null, null, null, 125, null);
        ProcessorBase group = SequentialProcessGroupKt.createSequentialGroup(strict, new ProcessItem[]{
                new HttpProcessItem(new CheckTiktokUserRequest(ids), AppCore.INSTANCE.getHttpModule(),
                        ProcessBuilderKt.createBuilder(null, false, false, 0, null, null, null, 127, null)),
                new UserSaveProcess(user)});
        requestItem(1, group, (WeakReference<TiktokAuthPresenter> ref, Boolean success, Object result) -> {
            TiktokAuthPresenter presenter = ref.get();
            if (success) {
                AppCore.INSTANCE.getModule(DispatcherModule.class).dispatchCategoryReceiver("dataChanged", user);
                AppCore.INSTANCE.getModule(DispatcherModule.class).dispatchCategoryReceiver("tiktokAuth", true);
                if (presenter != null) presenter.onAuthSuccess();
            } else if (presenter != null) {
                Pair<Boolean, Object> check = group.getResult(0);
                presenter.onAuthFailed(check != null && check.getSecond() instanceof String ? (String) check.getSecond() : null);
            }
            return Unit.INSTANCE;
        });
    }
}
