/*
 * Click handler for a footer row that passes its bound footer data back to the holder.
 */
package app.data.factory;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DataCountListener extends Lambda<Unit> implements Function1<View, Unit> {
    final FooterViewHolder owner;

    DataCountListener(FooterViewHolder footerViewHolder) {
        super(1);
        this.owner = footerViewHolder;
    }

    @Override
    public Unit invoke(View obj) {
        onCountClick(obj);
        return Unit.INSTANCE;
    }

    public final void onCountClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Only status 1 triggers the notification; a click in any other status does nothing.
        if (this.owner.getData().getStatus() == 1) {
            this.owner.notifyWithData(this.owner.getData());
        }
    }
}
