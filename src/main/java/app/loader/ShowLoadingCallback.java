/*
 * A callback that shows a wait message on the MonitorHandler's page, then asks the page for
 * content using a MonitoringDyUserRequest for the captured anchor's uid, tagged with the given
 * type and the handler's watch code.
 */
package app.loader;

import app.android.status.page.StatusPage;
import app.api.request.MonitoringDyUserRequest;
import app.bean.AnchorDataBean;
import app.library.ui.BaseView2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 展示进度条并发送监控请求
 */
final class ShowLoadingCallback extends Lambda<Unit> implements Function0<Unit> {

    final MonitorHandler owner;

    /**
     * Request type forwarded as the first argument of requestPageContent.
     */
    final int type;

    final AnchorDataBean video;

    ShowLoadingCallback(MonitorHandler owner, int type, AnchorDataBean video) {
        super(0);
        this.owner = owner;
        this.type = type;
        this.video = video;
    }

    @SuppressWarnings("all")
    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    @SuppressWarnings("all")
    public final void execute() {
        BaseView2 view = owner.getPage();
        if (view != null)
            view.showLoading("请稍后...");

        // This local StatusPage named owner shadows the field; this.owner still refers to the
        // MonitorHandler that getWatchCode needs.
        StatusPage owner = this.owner.getPage();
        if (owner != null) {
            int type = this.type;
            int code = MonitorHandler.getWatchCode(this.owner);
            // The request is built with true as its first argument and the anchor's uid.
            MonitoringDyUserRequest request = new MonitoringDyUserRequest(true, video.getUid());
            owner.requestPageContent(type, code, null, request);
        }
    }
}
