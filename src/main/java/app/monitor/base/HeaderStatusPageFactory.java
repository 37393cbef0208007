/*
 * Factory reached through its shared instance; each call turns a parent ViewGroup into a new
 * AnchorDataViewHolder.
 */
package app.monitor.base;

import android.view.ViewGroup;

import app.anchor.viewholder.AnchorDataViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeaderStatusPageFactory extends Lambda<AnchorDataViewHolder> implements Function1<ViewGroup, AnchorDataViewHolder> {
    public static final HeaderStatusPageFactory instance;

    static {
        HeaderStatusPageFactory factory = new HeaderStatusPageFactory();
        instance = factory;
    }

    HeaderStatusPageFactory() {
        super(1);
    }

    @Override
    public final AnchorDataViewHolder invoke(ViewGroup parent) {
        // A null parent throws from checkParameterIsNotNull before any holder is created.
        Intrinsics.checkParameterIsNotNull(parent, "it");
        return new AnchorDataViewHolder(parent);
    }
}
