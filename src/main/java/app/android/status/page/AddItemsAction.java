package app.android.status.page;

import d.f.a.a_2;
import d.f.b.k;
import d.x;

import java.util.Arrays;

/**
 * Zero-argument callback that appends the given items to the page's presenter.
 */
final class AddItemsAction extends k implements a_2 {
    final StatusPage page;
    final Object[] items;

    AddItemsAction(StatusPage a, Object[] objArr) {
        super(0);
        this.page = a;
        this.items = objArr;
    }

    @Override
    public Object b() {
        replaceItems();
        return x.a;
    }

    public final void replaceItems() {
        ListPresenter delegate = this.page.getDelegate();
        Object[] objArr = this.items;
        // A copy is passed, so later changes to the captured array do not reach the presenter.
        delegate.addItems(Arrays.copyOf(objArr, objArr.length));
    }
}
