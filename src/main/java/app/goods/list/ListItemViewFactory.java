/*
 * Shared function object that can be passed wherever a ViewGroup-to-holder function is expected.
 * Each call builds a fresh PlainGoodsViewHolder, and nothing is cached.
 */
package app.goods.list;

import android.view.ViewGroup;

import app.data.action.PlainGoodsViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless factory that creates a PlainGoodsViewHolder for a parent ViewGroup, shared through instance.
 */
final class ListItemViewFactory extends Lambda<PlainGoodsViewHolder> implements Function1<ViewGroup, PlainGoodsViewHolder> {
    public static final ListItemViewFactory instance;

    static {
        ListItemViewFactory factory = new ListItemViewFactory();
        instance = factory;
    }

    ListItemViewFactory() {
        super(1);
    }

    @Override
    public final PlainGoodsViewHolder invoke(ViewGroup parent) {
        // A null parent throws here, before any holder is built.
        Intrinsics.checkParameterIsNotNull(parent, "it");
        return new PlainGoodsViewHolder(parent);
    }
}
