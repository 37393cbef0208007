/*
 * Click handler that flips the holder's followed state: it calls notifyWithData with key 0 and the
 * negation of isFollowed.
 */
package app.anchor.viewholder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeaderSecondToggleClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final AnchorDataViewHolder page;

    HeaderSecondToggleClickListener(AnchorDataViewHolder a) {
        super(1);
        this.page = a;
    }

    @Override
    public Unit invoke(View obj) {
        onClick(obj);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The flipped value comes from isFollowed at the moment of the click, so each click
        // inverts whatever the holder reports then.
        this.page.notifyWithData(Integer.valueOf(0), Boolean.valueOf(!AnchorDataViewHolder.isFollowed(this.page)));
    }
}
