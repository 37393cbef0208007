/*
 * Asks the MonitorModule whether a VideoProcess's video id is monitored, and delivers that boolean
 * as a successful result.
 */
package app.process.payment;

import app.config.AppCore;

import com.garnoren.app.android.environment.integration.MonitorModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CheckVideoLambda extends Lambda implements Function0 {
    final VideoProcess process;

    CheckVideoLambda(VideoProcess videoProcess) {
        super(0);
        this.process = videoProcess;
    }

    @Override
    public Object invoke() {
        checkVideo();
        return Unit.INSTANCE;
    }

    public final void checkVideo() {
        Object module = AppCore.INSTANCE.getModule(MonitorModule.class);
        VideoProcess videoProcess = this.process;
        // The module lookup is cast to MonitorModule without a check. Success is always true, and
        // the Boolean payload carries the real answer.
        videoProcess.deliverResult(true, Boolean.valueOf(((MonitorModule) module).isMonitor(VideoProcess.getVideoId(videoProcess))));
    }
}
