/*
 * Action that BasicListAdapter.loadMore posts to the main thread; when run, it calls onLoadMore if
 * the adapter's callback is a BasicAdapterCallback.
 */
package app.library.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadMoreAction extends Lambda implements Function0 {
    final BasicListAdapter adapter;

    LoadMoreAction(BasicListAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        notifyLoadMore();
        return Unit.INSTANCE;
    }

    public final void notifyLoadMore() {
        BaseRecyclerAdapter.AdapterCallback callback = adapter.getAdapterCallback();
        BasicListAdapter.BasicAdapterCallback callback2;
        // Any other callback type, or null, is skipped, and the adapter stays load-locked until
        // unlock is called.
        if (callback instanceof BasicListAdapter.BasicAdapterCallback) {
            callback2 = (BasicListAdapter.BasicAdapterCallback) callback;
        } else {
            callback2 = null;
        }
        if (callback2 != null) {
            callback2.onLoadMore();
        }
    }
}
