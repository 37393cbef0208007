/*
 * Base view holder whose subclasses decide, from a given object, whether the view is visible.
 */
package app.android.status.page;

import android.view.View;

import app.library.ui.BaseViewHolder;

public abstract class AbstractStatusView<T> extends BaseViewHolder<T> {
    public AbstractStatusView(View view) {
        super(view);
    }

    public abstract boolean isVisible(Object obj);
}
