/*
 * Lazy initializer that creates an empty LinkedList of StatusDataAdapter, hands it with the
 * presenter to ListPresenter.setDataChangeHandlers, and returns that same list.
 */
package app.android.status.page;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedList;

final class ListenerListProvider extends Lambda<LinkedList<StatusDataAdapter>> implements Function0<LinkedList<StatusDataAdapter>> {
    final ListPresenter page;

    ListenerListProvider(ListPresenter a) {
        super(0);
        this.page = a;
    }

    @Override
    public final LinkedList<StatusDataAdapter> invoke() {
        LinkedList<StatusDataAdapter> list = new LinkedList<>();
        ListPresenter.setDataChangeHandlers(this.page, list);
        return list;
    }
}
