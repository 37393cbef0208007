/*
 * Stateless one-argument factory that wraps the given ViewGroup in a fresh DiagramOptionViewHolder
 * on each call; the lone INSTANCE, made in the static initializer, is the only object this class
 * ever needs.
 */
package com.garnoren.app.android.ui.videodetail;

import android.view.ViewGroup;

import app.data.click.DiagramOptionViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CardHolderFactory extends Lambda<DiagramOptionViewHolder> implements Function1<ViewGroup, DiagramOptionViewHolder> {
    public static final CardHolderFactory INSTANCE;

    CardHolderFactory() {
        super(1);
    }

    static {
        CardHolderFactory cardHolderFactory = new CardHolderFactory();
        INSTANCE = cardHolderFactory;
    }

    @Override
    public final DiagramOptionViewHolder invoke(ViewGroup it) {
        DiagramOptionViewHolder diagramOptionViewHolder = new DiagramOptionViewHolder(it);
        return diagramOptionViewHolder;
    }
}
