/*
 * Sends the add-monitor screen's network work on behalf of AddMonitorPresenter and routes each
 * outcome to a callback object. Both monitor requests run as a two-step sequential group under id
 * 0: an HTTP add or alter call, then a UserByUidProcess whose uid ApplyBeanTitle fills in from the
 * first step's result. Parsing uses id 1 and the start call uses id 2, each with its own callback.
 */
package com.garnoren.app.android.ui.addmonitor;

import app.api.request.AddVideoRequest;
import app.api.request.AlterVideoRequest;
import app.api.request.StartVideoRequest;
import app.api.request.VideoParseRequest;
import com.garnoren.app.android.environment.integration.UserModule;
import app.process.payment.UserByUidProcess;
import app.config.AppCore;
import app.library.process.HttpProcessItem;
import app.library.process.ProcessBuilderKt;
import app.library.process.ProcessItem;
import app.library.process.SequentialProcessGroupKt;
import app.library.ui.BasePresenter;

public final class AddMonitorInteractor extends BasePresenter<AddMonitorPresenter> {
    public AddMonitorInteractor(AddMonitorPresenter presenter) {
        super(presenter);
    }

    /**
     * Adds a product video to be monitored, then resolves the user of the returned uid.
     */
    public final void requestProductMonitor(long frequency, int multiplier, int monitorType, String videoUrl, String productTitle, String pid, int playCountPerHundred) {
        // The builder mask 127 leaves all seven builder arguments at their defaults, while 63
        // leaves the first six and supplies ApplyBeanTitle.factory as the seventh. AddVideoRequest
        // takes monitorType last, unlike this method's parameter order.
        requestItem(0, SequentialProcessGroupKt.createSequentialGroup(ProcessBuilderKt.createBuilder(null, false, false, 0, null, null, null, 127, null),
                new ProcessItem[]{new HttpProcessItem(new AddVideoRequest(frequency, multiplier, videoUrl, productTitle, pid, playCountPerHundred, monitorType),
                AppCore.INSTANCE.getHttpModule(), ProcessBuilderKt.createBuilder(null, false, false, 0, null, null, null, 127, null)),
                new UserByUidProcess("", ProcessBuilderKt.createBuilder(null, false, false, 0, null, null, ApplyBeanTitle.factory, 63, null))}), ProductMonitorCallback.INSTANCE);
    }

    /**
     * Parses the given url; a null url cancels the pending parse request.
     */
    public final void loadVideoList(String url) {
        if (url != null) {
            request(1, new VideoParseRequest(url), BeanResultDispatcher.factory);
        } else {
            cancel(1);
        }
    }

    /**
     * Adds a tiktok video to be monitored, then resolves the user of the returned uid.
     */
    public final void requestVideoMonitor(String videoId, long frequency, int multiplier, int monitorType, int playCountPerHundred) {
        // Same group shape as requestProductMonitor, but VideoMonitorCallback is built per call
        // with monitorType, so the outcome handler receives the type.
        requestItem(0, SequentialProcessGroupKt.createSequentialGroup(ProcessBuilderKt.createBuilder(null, false, false, 0, null, null, null, 127, null),
                new ProcessItem[]{new HttpProcessItem(new AlterVideoRequest(videoId, frequency, multiplier, playCountPerHundred, monitorType), AppCore.INSTANCE.getHttpModule(),
                ProcessBuilderKt.createBuilder(null, false, false, 0, null, null, null, 127, null)),
                new UserByUidProcess("", ProcessBuilderKt.createBuilder(null, false, false, 0, null, null, ApplyBeanTitle.factory, 63, null))}), new VideoMonitorCallback(monitorType));
    }

    /**
     * Starts monitoring the video and stores it locally on success.
     */
    public final void verifyDouyinAccount(String videoId, String dyUid, String cookie, long period) {
        // MonitorSubmitCallback keeps these four values itself; on success it passes them to
        // MonitorModule.monitor rather than reading them from the response.
        request(2, new StartVideoRequest(videoId, dyUid, cookie), new MonitorSubmitCallback(videoId, dyUid, cookie, period));
    }

    /**
     * Reads the cookie held by UserModule; AddMonitorPresenter copies it into the view only for
     * non-video monitors.
     */
    public final String getCookie() {
        return AppCore.INSTANCE.getModule(UserModule.class).getCookie();
    }
}
