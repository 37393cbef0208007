package app.anchor.viewholder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that flips the subscribed state and reports it under key 1.
 */
final class HeaderToggleClickListener extends Lambda implements Function1 {
    final AnchorDataViewHolder page;

    HeaderToggleClickListener(AnchorDataViewHolder a) {
        super(1);
        this.page = a;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Sends the negated current state; the holder's own flag is not changed here.
        this.page.setListener(Integer.valueOf(1), Boolean.valueOf(!AnchorDataViewHolder.isSubscribed(this.page)));
    }
}
