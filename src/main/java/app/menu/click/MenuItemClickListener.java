/*
 * Click handler bound to a TiktokViewHolder row: the clicked view is only null-checked, then the
 * holder's no-argument notifyWithData reports the click.
 */
package app.menu.click;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MenuItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final TiktokViewHolder holder;

    MenuItemClickListener(TiktokViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Unit invoke(View obj) {
        onItemClick(obj);
        return Unit.INSTANCE;
    }

    public final void onItemClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.holder.notifyWithData();
    }
}
