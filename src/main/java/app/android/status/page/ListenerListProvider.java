package app.android.status.page;

import d.f.a.a_2;
import d.f.b.k;

import java.util.LinkedList;

/**
 * Builds the presenter's adapter list on demand; the presenter fills it through initAdapters.
 */
final class ListenerListProvider extends k<LinkedList<StatusDataAdapter>> implements a_2<LinkedList<StatusDataAdapter>> {
    final ListPresenter page;

    ListenerListProvider(ListPresenter a) {
        super(0);
        this.page = a;
    }

    @Override
    public final LinkedList<StatusDataAdapter> b() {
        LinkedList<StatusDataAdapter> list = new LinkedList<>();
        ListPresenter.initAdapters(this.page, list);
        return list;
    }
}
