package app.menu.click;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MenuItemClickListener extends Lambda implements Function1 {
    final TiktokViewHolder holder;

    MenuItemClickListener(TiktokViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object obj) {
        onItemClick((View) obj);
        return Unit.INSTANCE;
    }

    public final void onItemClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.holder.handleClick();
    }
}
