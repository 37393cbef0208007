/*
 * Adapts a Kotlin function to View.OnClickListener, passing the clicked view to that function on
 * each click.
 */
package app.view;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class ClickDelegate implements View.OnClickListener {
    private final Function1 callback;

    ClickDelegate(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        this.callback.invoke(v);
    }
}
