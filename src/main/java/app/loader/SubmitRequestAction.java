/*
 * Deferred action that shows a loading message on the presenter's page. It then requests page
 * content for the captured request code, using the presenter's subscribe code and a monitoring
 * request built for the captured product id.
 */
package app.loader;

import app.api.request.MonitoringGoodsRequest2;
import app.bean.GoodData;
import app.library.ui.BaseView2;
import app.android.status.page.StatusPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SubmitRequestAction extends Lambda<Unit> implements Function0<Unit> {
    final GoodsMonitorPresenter owner;
    final int requestCode;
    final GoodData request;

    SubmitRequestAction(GoodsMonitorPresenter a, int i, GoodData request) {
        super(0);
        this.owner = a;
        this.requestCode = i;
        this.request = request;
    }

    @Override
    public Unit invoke() {
        submit();
        return Unit.INSTANCE;
    }

    public final void submit() {
        // getPage is read twice, once as BaseView2 and once as StatusPage, and each use is skipped
        // on its own when the result is null.
        BaseView2 view = this.owner.getPage();
        if (view != null) {
            view.showLoading("请稍后...");
        }
        StatusPage statusPage = this.owner.getPage();
        if (statusPage != null) {
            // The loading message is shown before the request is issued; the third argument to
            // requestPageContent is always null.
            statusPage.requestPageContent(this.requestCode, GoodsMonitorPresenter.getSubscribeCode(this.owner), null, new MonitoringGoodsRequest2(true, this.request.getProductId()));
        }
    }
}
