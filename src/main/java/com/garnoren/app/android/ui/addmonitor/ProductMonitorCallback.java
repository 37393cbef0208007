/*
 * Turns the result of a request group into one presenter call. The group's first result must be a
 * MonitorVideoBean and its second a TiktokUser that has not expired; otherwise the presenter gets
 * onRequestFailed or onMonitorFailed. When both are present, onAccount asks MonitorModule whether
 * the video is already monitored on this device, restarts it with the new period if so, and then
 * passes the running flag and the account to confirmAndSubmit. The presenter is held through a
 * WeakReference, so a result that arrives after it is gone is dropped.
 */
package com.garnoren.app.android.ui.addmonitor;

import app.bean.MonitorVideoBean;
import app.bean.TiktokUser;
import app.config.AppCore;
import app.library.process.ProcessorBase;

import com.garnoren.app.android.environment.integration.MonitorModule;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

/**
 * Result of the add (or alter) sequence: item 0 the monitored video, item 1 the account of its
 * author from the local accounts. Both present: the presenter asks to start monitoring; the video
 * refused: the server's message; no account: monitoring cannot start.
 */
class ProductMonitorCallback extends Lambda implements Function3 {
    /**
     * One shared instance serves every request, since the callback keeps no state and the
     * presenter comes in with each call.
     */
    public static final ProductMonitorCallback INSTANCE = new ProductMonitorCallback();

    ProductMonitorCallback() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The generic entry point casts the arguments and unboxes the flag for the typed overload,
        // and always returns Unit.
        invoke((WeakReference) o, ((Boolean) o1).booleanValue(), o2);
        return Unit.INSTANCE;
    }

    public final void invoke(WeakReference<AddMonitorPresenter> ref, boolean success, Object result) {
        AddMonitorPresenter presenter = ref.get();
        if (presenter == null) {
            return;
        }
        // A result that is not a ProcessorBase is handled like a failed video step.
        ProcessorBase group = result instanceof ProcessorBase ? (ProcessorBase) result : null;
        Pair<Boolean, Object> video = group != null ? group.getResult(0) : null;
        if (video == null || !video.getFirst() || !(video.getSecond() instanceof MonitorVideoBean)) {
            // Only a String in the failed step is passed on as the message; any other value gives
            // null.
            presenter.onRequestFailed(video != null && video.getSecond() instanceof String ? (String) video.getSecond() : null);
            return;
        }
        MonitorVideoBean bean = (MonitorVideoBean) video.getSecond();
        Pair<Boolean, Object> account = group.getResult(1);
        if (account == null || !account.getFirst() || !(account.getSecond() instanceof TiktokUser)) {
            presenter.onMonitorFailed("\u4e0d\u5b58\u5728\u5bf9\u5e94\u7528\u6237");
            return;
        }
        TiktokUser user = (TiktokUser) account.getSecond();
        if (user.isExpired()) {
            presenter.onMonitorFailed("\u767b\u5f55\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
            return;
        }
        onAccount(presenter, bean, user);
    }

    /**
     * A video monitored here already goes on with its new settings; another is offered to start.
     */
    void onAccount(AddMonitorPresenter presenter, MonitorVideoBean bean, TiktokUser user) {
        MonitorModule monitorModule = AppCore.INSTANCE.getModule(MonitorModule.class);
        // Example: a video already monitored here gets monitor(...) at once with the new period,
        // then confirmAndSubmit(true, ...). A video not yet monitored skips that call and gets
        // confirmAndSubmit(false, ...).
        boolean running = monitorModule.isMonitor(bean.getVideoId());
        if (running) {
            monitorModule.monitor(bean.getVideoId(), user.getDyUid(), user.getCookie(), bean.getPeriod());
        }
        presenter.confirmAndSubmit(running, bean.getVideoId(), user.getDyUid(), user.getCookie(), bean.getPeriod());
    }
}
