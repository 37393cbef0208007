/*
 * Abstract host that holds a mutable link to one StatusPage. Subclasses create views from the
 * given arguments and apply variadic updates that return a boolean.
 */
package app.android.status.page;

public abstract class StatusPageHost {
    private StatusPage page;

    public final StatusPage getPage() {
        return this.page;
    }

    public abstract Object createView(int i, int i2, Object obj, Object obj2, boolean z, Object obj3);

    public final void setPage(StatusPage statusPage) {
        this.page = statusPage;
    }

    public abstract boolean update(Object... objArr);
}
