package app.library.ui;

final class LoadMoreAction extends d.f.b.k implements d.f.a.a_2 {
    final BasicListAdapter adapter;

    LoadMoreAction(BasicListAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public Object b() {
        notifyLoadMore();
        // Returns the unit value since the callback's result is ignored.
        return d.x.a;
    }

    public final void notifyLoadMore() {
        BaseRecyclerAdapter.AdapterCallback callback = adapter.getAdapterCallback();
        BasicListAdapter.BasicAdapterCallback callback2;
        // Adapters whose callback lacks onLoadMore skip the load silently.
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
