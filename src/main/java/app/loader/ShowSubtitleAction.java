/*
 * A callback that shows a wait message on the GoodsMonitorPresenter's page, then requests content
 * with a MonitoringGoodsRequest2 for the captured item's product id, tagged with the given type
 * and the presenter's subscribe code.
 */
package app.loader;

import app.android.status.page.StatusPage;
import app.api.request.MonitoringGoodsRequest2;
import app.bean.GoodData;
import app.library.ui.BaseView2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 展示进度条并发送加载请求
 */
final class ShowSubtitleAction extends Lambda<Unit> implements Function0<Unit> {

    final GoodsMonitorPresenter owner;

    /**
     * Request type passed as the first argument of requestPageContent.
     */
    final int type;

    final GoodData episode;

    ShowSubtitleAction(GoodsMonitorPresenter owner, int type, GoodData episode) {
        super(0);
        this.owner = owner;
        this.type = type;
        this.episode = episode;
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
            // Loading is shown before the request is sent; the two steps check separately for a
            // null page, so either one can run alone.
            view.showLoading("请稍后...");
        }

        //发送请求
        StatusPage page = owner.getPage();
        if (page != null) {
            int code = GoodsMonitorPresenter.getSubscribeCode(owner);
            // The subscribe code is read when the callback runs; the request carries true and the
            // product id.
            page.requestPageContent(type, code, null, new MonitoringGoodsRequest2(true, episode.getProductId()));
        }
    }
}
