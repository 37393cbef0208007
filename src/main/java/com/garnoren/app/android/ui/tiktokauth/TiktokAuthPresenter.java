package com.garnoren.app.android.ui.tiktokauth;

import app.library.ui.ActivityView;
import app.library.ui.IntentArgs;
import app.library.ui.ViewPresenter;

public final class TiktokAuthPresenter extends ViewPresenter<TiktokAuthUI, TiktokAuthModel> {
    private boolean signingIn;

    public TiktokAuthPresenter(TiktokAuthUI view) {
        super(view);
    }

    @Override
    public TiktokAuthModel lifeStateCallback() {
        return new TiktokAuthModel(this);
    }

    @Override
    public void onInitPresenter(IntentArgs mixDataBundle) {
    }

    /**
     * The platform's pages hold a session: its account is read once.
     */
    public final void onSignedIn(String cookie) {
        if (signingIn) {
            return;
        }
        signingIn = true;
        getView().showLoading("\u8bf7\u7a0d\u5019...");
        getPresenter().requestUserInfo(cookie);
    }

    public final void onAuthSuccess() {
        getView().hideLoading();
        postEvent("\u6dfb\u52a0\u6210\u529f");
        getView().goBack();
    }

    public final void onAuthFailed(String message) {
        signingIn = false;
        getView().hideLoading();
        postEvent(message != null ? message : "\u6388\u6743\u5931\u8d25");
    }

    public final void onAuthFailed() {
        onAuthFailed(null);
    }
}
