/*
 * Single shared factory that builds a fresh UserViewHolder for each parent ViewGroup it is given;
 * because it holds no state, the one instance can be reused for every row.
 */
package app.list.factory;

import android.view.ViewGroup;

import app.list.click.UserViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ListItemFactory extends Lambda<UserViewHolder> implements Function1<ViewGroup, UserViewHolder> {
    public static final ListItemFactory instance = new ListItemFactory();
    ListItemFactory() {
        super(1);
    }

    @Override
    public final UserViewHolder invoke(ViewGroup it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new UserViewHolder(it);
    }
}
