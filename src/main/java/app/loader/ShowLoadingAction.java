/*
 * A callback that shows a wait message on the RealtimeDataHandler's page, then asks that page for
 * content using a PlayCountRequest built from the captured video's aweme id, tagged with the given
 * type and the handler's refresh code.
 */
package app.loader;

import app.android.status.page.StatusPage;
import app.api.request.PlayCountRequest;
import app.bean.VideoData;
import app.library.ui.BaseView2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 展示进度条并发送加载请求
 */
final class ShowLoadingAction extends Lambda<Unit> implements Function0<Unit> {

    final RealtimeDataHandler owner;

    /**
     * Request type passed unchanged to requestPageContent as its first argument.
     */
    final int type;

    final VideoData video;

    ShowLoadingAction(RealtimeDataHandler owner, int type, VideoData video) {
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
            // The indicator is raised before the request is sent, so it is already visible while
            // the request runs; the two steps check for a null page separately.
            view.showLoading("请稍后...");
        }

        //发送请求
        StatusPage page = owner.getPage();
        if (page != null) {
            // The refresh code is read when the callback runs, not when it is built.
            int code = RealtimeDataHandler.getRefreshCode(owner);
            page.requestPageContent(type, code, null, new PlayCountRequest(video.getAwemeId()));
        }
    }
}
