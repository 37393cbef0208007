/*
 * Shared stateless callback that pauses each visited holder; it always returns true, so every
 * holder is reached.
 */
package app.library.ui;

import android.view.View;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class HolderStopAction extends Lambda implements Function2 {
    public static final HolderStopAction INSTANCE = new HolderStopAction();

    HolderStopAction() {
        super(2);
    }

    @Override
    public Object invoke(Object v, Object holder) {
        // Arguments must be a View and a BaseViewHolder.
        return stopHolder((View) v, (BaseViewHolder) holder);
    }

    public final boolean stopHolder(View v, BaseViewHolder<?> holder) {
        holder.pause();
        return true;
    }

}
