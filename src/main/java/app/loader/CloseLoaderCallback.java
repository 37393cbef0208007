package app.loader;

import app.library.ui.BaseView2;

import d.f.a.a_2;
import d.f.b.k;
import d.x;

/**
 * Hides the loading indicator if a view is present.
 */
final class CloseLoaderCallback extends k implements a_2 {

    final MonitorHandler owner;

    CloseLoaderCallback(MonitorHandler owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object b() {
        execute();
        return x.a;
    }

    @SuppressWarnings("all")
    public final void execute() {
        BaseView2 view = owner.getView();
        if (view != null)
            view.hideLoading3();
    }
}
