/*
 * Shared stateless callback that makes each visited holder visible; it always returns true, so
 * iteration goes on through every holder.
 */
package app.library.ui;

import android.view.View;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class HolderStartAction extends Lambda implements Function2 {
    public static final HolderStartAction INSTANCE = new HolderStartAction();

    HolderStartAction() {
        super(2);
    }

    @Override
    public Object invoke(Object v, Object holder) {
        // Arguments must be a View and a BaseViewHolder.
        return startHolder((View) v, (BaseViewHolder) holder);
    }

    public final boolean startHolder(View v, BaseViewHolder<?> holder) {
        holder.makeVisible();
        return true;
    }

}
