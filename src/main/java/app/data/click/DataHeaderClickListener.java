/*
 * Click handler for a diagram error row that uses the clicked view only for a null check and calls
 * notifyWithData on the holder with no argument.
 */
package app.data.click;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DataHeaderClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final DiagramErrorViewHolder holder;

    DataHeaderClickListener(DiagramErrorViewHolder diagramErrorViewHolder) {
        super(1);
        this.holder = diagramErrorViewHolder;
    }

    @Override
    public Unit invoke(View obj) {
        onHeaderClick(obj);
        return Unit.INSTANCE;
    }

    public final void onHeaderClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.holder.notifyWithData();
    }
}
