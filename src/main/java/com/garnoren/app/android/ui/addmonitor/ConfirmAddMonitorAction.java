/*
 * Confirm action for the dialog in confirmAndSubmit. It captures the values needed to start
 * monitoring and, when invoked, shows loading and calls verifyDouyinAccount through the
 * presenter's interactor.
 */
package com.garnoren.app.android.ui.addmonitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfirmAddMonitorAction extends Lambda implements Function0 {
    final AddMonitorPresenter presenter;
    final String videoId;
    final String dyUid;
    final String cookie;
    final long period;

    ConfirmAddMonitorAction(AddMonitorPresenter presenter, String videoId, String dyUid, String cookie, long period) {
        super(0);
        this.presenter = presenter;
        this.videoId = videoId;
        this.dyUid = dyUid;
        this.cookie = cookie;
        this.period = period;
    }

    @Override
    public Object invoke() {
        submitMonitor();
        return Unit.INSTANCE;
    }

    /**
     * Loading is shown first; MonitorSubmitCallback then leaves the screen on success or failure.
     */
    public final void submitMonitor() {
        presenter.getView().showLoading("\u8bf7\u7a0d\u540e...");
        AddMonitorPresenter.access$getInteractor(presenter).verifyDouyinAccount(videoId, dyUid, cookie, period);
    }
}
