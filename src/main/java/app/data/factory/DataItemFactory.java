/*
 * Stateless factory, held as one shared instance, that creates a new FooterViewHolder under each
 * parent ViewGroup the adapter passes in; a null parent fails the parameter check.
 */
package app.data.factory;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DataItemFactory extends Lambda<FooterViewHolder> implements Function1<ViewGroup, FooterViewHolder> {
    public static final DataItemFactory instance = new DataItemFactory();
    DataItemFactory() {
        super(1);
    }

    @Override
    public final FooterViewHolder invoke(ViewGroup it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new FooterViewHolder(it);
    }
}
