package app.loader;

import app.library.ui.BaseView2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 关闭加载进度条 */
final class CloseLoaderAction extends Lambda implements Function0 {

    final MonitorHandler owner;

    CloseLoaderAction(MonitorHandler owner) {
        super(0);
        this.owner = owner;
    }

    @SuppressWarnings("all")
    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    /**
     * Hides the loading indicator when a view is still attached.
     */
    @SuppressWarnings("all")
    public final void execute() {
        BaseView2 view = owner.getView();
        if (view != null)
            view.hideLoading3();
    }
}
