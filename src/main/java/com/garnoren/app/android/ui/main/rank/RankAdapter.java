/*
 * A BasicListAdapter with no additions of its own: it passes the context and callback to the base
 * class. MaskListBinder supplies a StatusPage host as the callback, and the null checks run only
 * after the super call.
 */
package com.garnoren.app.android.ui.main.rank;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.library.ui.BasicListAdapter;

public final class RankAdapter extends BasicListAdapter {
    public RankAdapter(Context context, BasicListAdapter.BasicAdapterCallback adapterCallback) {
        super(context, adapterCallback);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(adapterCallback, "adapterCallback");
    }
}
