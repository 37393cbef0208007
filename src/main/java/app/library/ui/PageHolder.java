/*
 * View holder that also keeps the container it was created for.
 */
package app.library.ui;

import android.view.View;
import android.view.ViewGroup;

public final class PageHolder extends BaseViewHolder<Object> {
    final ViewGroup container;

    PageHolder(ViewGroup container, View view) {
        super(view);
        this.container = container;
    }
}
