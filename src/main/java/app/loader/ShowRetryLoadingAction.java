/*
 * A callback that shows a wait message on the MonitorHandler's page, then requests content with a
 * MonitoringDyUserRequest for the captured anchor's uid, tagged with the given type and the
 * handler's watch code.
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
final class ShowRetryLoadingAction extends Lambda<Unit> implements Function0<Unit> {

    final MonitorHandler owner;

    /**
     * Request type forwarded unchanged to requestPageContent.
     */
    final int type;

    final AnchorDataBean video;

    ShowRetryLoadingAction(MonitorHandler owner, int type, AnchorDataBean video) {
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

    /** 展示数据加载进度条回调 */
    @SuppressWarnings("all")
    public final void execute() {
        BaseView2 view = owner.getPage();
        if (view != null) {
            // The indicator goes up first, so it is showing while the request is out; each step
            // checks separately for a null page.
            view.showLoading("请稍后...");
        }

        //发送请求
        StatusPage page = owner.getPage();
        if (page != null) {
            // The watch code is read from the handler when the callback runs, not when it is
            // built.
            int code = MonitorHandler.getWatchCode(owner);
            page.requestPageContent(type, code, null, new MonitoringDyUserRequest(true, video.getUid()));
        }
    }
}
