/*
 * Single shared, stateless factory that creates a new TiktokViewHolder for each parent ViewGroup
 * passed in, rejecting a null parent through the Kotlin parameter check.
 */
package app.menu.factory;

import android.view.ViewGroup;

import app.menu.click.TiktokViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MenuItemFactory extends Lambda<TiktokViewHolder> implements Function1<ViewGroup, TiktokViewHolder> {
    public static final MenuItemFactory instance = new MenuItemFactory();
    MenuItemFactory() {
        super(1);
    }

    @Override
    public final TiktokViewHolder invoke(ViewGroup it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new TiktokViewHolder(it);
    }
}
