/*
 * Supplies a fresh empty LinkedList, first handing it to PagingPresenter.setPending with the
 * captured presenter, then returning the same instance to the caller.
 */
package app.android.status.page;

import java.util.LinkedList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ListInitializer extends Lambda<LinkedList<Object>> implements Function0<LinkedList<Object>> {
    final PagingPresenter presenter;

    ListInitializer(PagingPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final LinkedList<Object> invoke() {
        final LinkedList<Object> list = new LinkedList<>();
        PagingPresenter.setPending(this.presenter, list);
        return list;
    }
}
