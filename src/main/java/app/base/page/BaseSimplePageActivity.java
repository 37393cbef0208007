/*
 * Builds a StatusPage adapter on a FixedBasePage from the list presenter a subclass returns in
 * createModel, keeping that presenter in a field, and caches views by id.
 */
package app.base.page;

import android.content.Context;
import android.view.View;

import app.android.status.page.ListPresenter;
import app.android.status.page.StatusPage;

import java.util.HashMap;

public abstract class BaseSimplePageActivity<T extends ListPresenter> extends FixedBasePage<StatusPage> {
    private T presenter;
    private HashMap viewCache3;

    public abstract T createModel();

    @Override
    public View findCachedView(int i) {
        if (this.viewCache3 == null) {
            this.viewCache3 = new HashMap();
        }
        View view = (View) this.viewCache3.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.viewCache3.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public final StatusPage createAdapter() {
        // createModel runs again on each createAdapter call, so the field holds the presenter of
        // the latest adapter.
        this.presenter = createModel();
        Context context = this;
        return new StatusPage(context, this.presenter);
    }
}
