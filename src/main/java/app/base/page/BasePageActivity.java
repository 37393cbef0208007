/*
 * Builds a status-list page whose StatusPage adapter wraps a list presenter that subclasses supply
 * from createModel, and caches views by id to avoid repeated findViewById searches.
 */
package app.base.page;

import android.content.Context;
import android.view.View;

import app.android.status.page.ListPresenter;
import app.android.status.page.StatusPage;
import app.library.ui.BasePresenter2;
import app.library.ui.MvpView;

import java.util.HashMap;

public abstract class BasePageActivity<T extends ListPresenter, E extends BasePresenter2<? extends MvpView>> extends BasePage<StatusPage, E> {
    private T presenter;
    private HashMap viewCache2;

    public abstract T createModel();

    @Override
    public View findCachedView(int i) {
        if (this.viewCache2 == null) {
            this.viewCache2 = new HashMap();
        }
        View view = (View) this.viewCache2.get(Integer.valueOf(i));
        // Missing views are cached as null, but only non-null hits return early, so such ids go
        // back to findViewById on each call.
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.viewCache2.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public final StatusPage createAdapter() {
        this.presenter = createModel();
        Context context = this;
        return new StatusPage(context, this.presenter);
    }
}
