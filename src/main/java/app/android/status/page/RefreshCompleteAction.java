/*
 * Pull-to-refresh completion: stops the list's refreshing indicator, asks the page presenter to
 * start a refresh, then runs the page's optional refresh callback.
 */
package app.android.status.page;

import com.garnoren.app.library.widgets.SwipeRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefreshCompleteAction extends Lambda<Unit> implements Function0<Unit> {
    final StatusPage page;
    final SwipeRecyclerView list;

    RefreshCompleteAction(StatusPage a, SwipeRecyclerView swipeRecyclerView) {
        super(0);
        this.page = a;
        this.list = swipeRecyclerView;
    }

    @Override
    public Unit invoke() {
        refresh();
        return Unit.INSTANCE;
    }

    public final void refresh() {
        this.list.setRefreshing(false);
        this.page.getPresenter().startRefresh();
        // When getRefreshCallback returns null, nothing runs after startRefresh.
        Function0<Unit> refreshCallback = this.page.getRefreshCallback();
        if (refreshCallback != null) {
            refreshCallback.invoke();
        }
    }
}
