package app.loader;

import app.android.status.page.StatusPage;
import app.api.request.GoodsDetailRequest;
import app.library.ui.BaseView2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred action that shows a loading message on the command's page, then requests page content
 * for the captured request code with a GoodsDetailRequest wrapping the captured payload.
 */
final class SubmitStringRequestAction extends Lambda<Unit> implements Function0<Unit> {
    final SearchCommand owner;
    final int requestCode;
    final String payload;

    SubmitStringRequestAction(SearchCommand a, int i, String str) {
        super(0);
        this.owner = a;
        this.requestCode = i;
        this.payload = str;
    }

    @Override
    public Unit invoke() {
        submit();
        return Unit.INSTANCE;
    }

    public final void submit() {
        BaseView2 view = this.owner.getPage();
        if (view != null) {
            view.showLoading("请稍后...");
        }
        StatusPage statusPage = this.owner.getPage();
        if (statusPage != null) {
            // The command's own id takes the place that a subscribe code fills in the monitoring
            // action, and the third argument is null.
            statusPage.requestPageContent(this.requestCode, this.owner.getCommandId(), null, new GoodsDetailRequest(this.payload));
        }
    }
}
