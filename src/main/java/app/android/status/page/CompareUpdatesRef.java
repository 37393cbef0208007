package app.android.status.page;

import d.f.a.p;
import d.f.b.i;
import d.f.b.j;
import d.f.b.w;

/**
 * Same bound reference to compareUpdateData as ComparePendingUpdatesRef, used for the non-pending
 * updates.
 */
final class CompareUpdatesRef extends i implements p {
    CompareUpdatesRef(ListPresenter receiver) {
        super(2, receiver);
    }

    @Override
    public Object a(Object obj, Object obj2) {
        return Boolean.valueOf(compare(obj, obj2));
    }

    public final boolean compare(Object obj, Object obj2) {
        // Null arguments are rejected before the presenter compares them.
        j.b(obj, "p1");
        j.b(obj2, "p2");
        return ((ListPresenter) this.c).compareUpdateData(obj, obj2);
    }

    @Override
    public final d.i.e_2 f() {
        return w.a(ListPresenter.class);
    }

    @Override
    public final String getName() {
        return "compareUpdateData";
    }

    @Override
    public final String h() {
        // Keep this in sync with getName() if the target method is renamed.
        return "compareUpdateData(Ljava/lang/Object;Ljava/lang/Object;)Z";
    }
}
