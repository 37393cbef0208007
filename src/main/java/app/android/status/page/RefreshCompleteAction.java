package app.android.status.page;

import com.garnoren.app.library.widgets.SwipeRecyclerView;

import d.f.a.a_2;
import d.f.b.k;
import d.x;

/**
 * Runs when a pull-to-refresh ends: it stops the spinner, notifies the callback, then runs the
 * optional refresh callback.
 */
final class RefreshCompleteAction extends k implements a_2 {
    final StatusPage page;
    final SwipeRecyclerView list;

    RefreshCompleteAction(StatusPage a, SwipeRecyclerView swipeRecyclerView) {
        super(0);
        this.page = a;
        this.list = swipeRecyclerView;
    }

    @Override
    public Object b() {
        refresh();
        return x.a;
    }

    public final void refresh() {
        // The spinner is stopped first, so it stops even if a later step throws.
        this.list.setRefreshing(false);
        this.page.getCallback().onEnter2();
        a_2<x> refreshCallback = this.page.getRefreshCallback();
        if (refreshCallback != null) {
            refreshCallback.b();
        }
    }
}
