package app.android.status.page;

import d.f.a.p;
import d.f.b.i;
import d.f.b.j;
import d.f.b.w;

/**
 * Bound two-argument reference to ListPresenter.compareUpdateData on the receiver given at
 * construction.
 */
final class ComparePendingUpdatesRef extends i implements p {
    ComparePendingUpdatesRef(ListPresenter receiver) {
        super(2, receiver);
    }

    @Override
    public Object a(Object obj, Object obj2) {
        return Boolean.valueOf(compare(obj, obj2));
    }

    public final boolean compare(Object obj, Object obj2) {
        // Both arguments must be non-null; a null argument fails here before the presenter is
        // reached.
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
        // This signature string has to match the method name and type that getName() and f()
        // report.
        return "compareUpdateData(Ljava/lang/Object;Ljava/lang/Object;)Z";
    }
}
