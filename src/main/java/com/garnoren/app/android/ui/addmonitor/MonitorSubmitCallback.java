/*
 * Handles the response to the start-monitor request that verifyDouyinAccount sends under id 2. On
 * success it stores the four captured values through MonitorModule.monitor and then tells the
 * presenter to leave the screen. On failure the presenter posts a message and leaves as well.
 */
package com.garnoren.app.android.ui.addmonitor;

import app.bean.StartMonitorBean;
import com.garnoren.app.android.environment.integration.MonitorModule;
import app.config.AppCore;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

final class MonitorSubmitCallback extends Lambda implements Function3 {
    final String videoId;
    final String dyUid;
    final String cookie;
    final long period;

    MonitorSubmitCallback(String videoId, String dyUid, String cookie, long period) {
        super(3);
        this.videoId = videoId;
        this.dyUid = dyUid;
        this.cookie = cookie;
        this.period = period;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((WeakReference) o, ((Boolean) o1).booleanValue(), o2);
        return Unit.INSTANCE;
    }

    /**
     * The video is monitored locally only on a successful StartMonitorBean result, and that save
     * happens even if the presenter is already gone.
     */
    public final void invoke(WeakReference<AddMonitorPresenter> ref, boolean session, Object result) {
        // Any other outcome takes the failure branch, including a successful session whose result
        // is not a StartMonitorBean.
        if (session && result instanceof StartMonitorBean) {
            AppCore.INSTANCE.getModule(MonitorModule.class).monitor(videoId, dyUid, cookie, period);
            AddMonitorPresenter presenter = ref.get();
            if (presenter != null) {
                presenter.onMonitorSuccess();
            }
        } else {
            AddMonitorPresenter presenter = ref.get();
            if (presenter != null) {
                // A String result is shown as the error text; null or any other type falls back to
                // the fixed retry message.
                String message = (String) (!(result instanceof String) ? null : result);
                presenter.onMonitorFailed(message == null ? "\u76d1\u63a7\u5931\u8d25\u8bf7\u91cd\u8bd5" : message);
            }
        }
    }
}
