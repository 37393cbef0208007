/*
 * Stateless factory that creates an AccountViewHolder inside the given parent ViewGroup, serving
 * as a ViewGroup-to-holder function.
 */
package com.garnoren.app.android.ui.monitortiktokaccount;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.monitortiktokaccount.holder.AccountViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DataHolderFactory extends Lambda<AccountViewHolder> implements Function1<ViewGroup, AccountViewHolder> {
    /**
     * One shared instance is reused because the factory keeps no state between calls.
     */
    public static final DataHolderFactory instance = new DataHolderFactory();

    DataHolderFactory() {
        super(1);
    }

    @Override
    public final AccountViewHolder invoke(ViewGroup it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new AccountViewHolder(it);
    }
}
