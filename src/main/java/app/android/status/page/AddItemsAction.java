/*
 * Deferred action that, when run, passes the captured items to the delegate of the captured
 * StatusPage through addItems.
 */
package app.android.status.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

final class AddItemsAction extends Lambda<Unit> implements Function0<Unit> {
    final StatusPage page;
    final Object[] items;

    AddItemsAction(StatusPage a, Object[] objArr) {
        super(0);
        this.page = a;
        this.items = objArr;
    }

    @Override
    public Unit invoke() {
        replaceItems();
        return Unit.INSTANCE;
    }

    public final void replaceItems() {
        ListPresenter delegate = this.page.getDelegate();
        Object[] objArr = this.items;
        // Arrays.copyOf gives the varargs call a fresh array, so later writes to the captured
        // array do not change what the delegate received.
        delegate.addItems(Arrays.copyOf(objArr, objArr.length));
    }
}
