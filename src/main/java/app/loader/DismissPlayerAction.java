/*
 * A no-argument callback that hides the loading indicator on the RealtimeDataHandler's page.
 */
package app.loader;

import app.library.ui.BaseView2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 关闭加载进度条事件
 */
final class DismissPlayerAction extends Lambda<Unit> implements Function0<Unit> {

    /**
     * Handler whose page is read each time, so a page swapped later is still reached.
     */
    final RealtimeDataHandler owner;

    DismissPlayerAction(RealtimeDataHandler owner) {
        super(0);
        this.owner = owner;
    }

    @SuppressWarnings("all")
    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    /** 关闭加载进度条 */
    @SuppressWarnings("all")
    public final void execute() {
        BaseView2 view = owner.getPage();
        // A null page turns the call into a no-op.
        if (view != null) {
            view.hideLoading();
        }
    }
}
