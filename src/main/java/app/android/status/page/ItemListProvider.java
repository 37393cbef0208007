package app.android.status.page;

import d.f.a.a_2;
import d.f.b.k;

import java.util.LinkedList;

/**
 * Builds the presenter's list of row hosts, filled by initHosts, in a new list on each call.
 */
final class ItemListProvider extends k<LinkedList<StatusPageHost>> implements a_2<LinkedList<StatusPageHost>> {
    final ListPresenter page;

    ItemListProvider(ListPresenter a) {
        super(0);
        this.page = a;
    }

    @Override
    public final LinkedList<StatusPageHost> b() {
        LinkedList<StatusPageHost> list = new LinkedList<>();
        ListPresenter.initHosts(this.page, list);
        return list;
    }
}
