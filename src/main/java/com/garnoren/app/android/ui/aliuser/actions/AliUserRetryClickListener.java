/*
 * Click handler that rejects a null clicked view and then asks its holder to retry; invoke adapts
 * it to Kotlin's one-argument function type.
 */
package com.garnoren.app.android.ui.aliuser.actions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AliUserRetryClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final void onViewClicked(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        holder.retry();
    }

    @Override
    public Unit invoke(View view) {
        this.onViewClicked(view);
        return Unit.INSTANCE;
    }

    final AliUserViewHolder holder;

    AliUserRetryClickListener(AliUserViewHolder holder) {
        // Arity 1 matches the single View argument of invoke.
        super(1);
        this.holder = holder;
    }
}
