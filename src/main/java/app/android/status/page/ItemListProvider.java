/*
 * Lazy initializer that creates an empty LinkedList of StatusPageHost, hands it with the presenter
 * to ListPresenter.setEventHandlers, and returns that same list.
 */
package app.android.status.page;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedList;

final class ItemListProvider extends Lambda<LinkedList<StatusPageHost>> implements Function0<LinkedList<StatusPageHost>> {
    final ListPresenter page;

    ItemListProvider(ListPresenter a) {
        super(0);
        this.page = a;
    }

    @Override
    public final LinkedList<StatusPageHost> invoke() {
        LinkedList<StatusPageHost> list = new LinkedList<>();
        ListPresenter.setEventHandlers(this.page, list);
        return list;
    }
}
