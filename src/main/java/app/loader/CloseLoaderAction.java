package app.loader;

import app.library.ui.BaseView2;

import d.f.a.a_2;
import d.f.b.k;
import d.x;

/** 关闭加载进度条 */
final class CloseLoaderAction extends k implements a_2 {

    final MonitorHandler owner;

    CloseLoaderAction(MonitorHandler owner) {
        super(0);
        this.owner = owner;
    }

    @SuppressWarnings("all")
    @Override
    public Object b() {
        execute();
        return x.a;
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
