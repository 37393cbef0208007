/*
 * Callback over view and holder pairs that stores the holder whose adapter position equals
 * position into the shared foundHolder reference. If no holder matches, foundHolder.element keeps
 * whatever it held before.
 */
package app.library.ui;

import android.view.View;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class FoundHolderMatcher extends Lambda implements Function2 {
    final int position;
    final Ref.ObjectRef foundHolder;

    FoundHolderMatcher(int position, Ref.ObjectRef foundHolder) {
        super(2);
        this.position = position;
        this.foundHolder = foundHolder;
    }

    @Override
    public Object invoke(Object v, Object holder) {
        // The arguments are cast, so they must be a View and a BaseViewHolder.
        return matchesPosition((View) v, (BaseViewHolder) holder);
    }

    // Returns false to stop iterating once the holder at the position is found.
    public final boolean matchesPosition(View v, BaseViewHolder<?> holder) {
        if (holder.getAdapterPosition() == position) {
            foundHolder.element = holder;
            return false;
        }
        return true;
    }

}
