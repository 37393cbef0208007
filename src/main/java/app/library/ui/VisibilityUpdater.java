/*
 * Callback that marks each holder visible or invisible depending on fromTop. It then resumes the
 * holder only if its view overlaps the band from 0 to topBound, and pauses it otherwise.
 */
package app.library.ui;

import android.view.View;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class VisibilityUpdater extends Lambda implements Function2 {
    final boolean fromTop;
    final int topBound;

    VisibilityUpdater(boolean fromTop, int topBound) {
        super(2);
        this.fromTop = fromTop;
        this.topBound = topBound;
    }

    @Override
    public Object invoke(Object childView, Object holder) {
        return updateVisibility((View) childView, (BaseViewHolder) holder);
    }

    public final boolean updateVisibility(View childView, BaseViewHolder<?> holder) {
        if (fromTop) {
            holder.makeVisible();
        } else {
            holder.makeInvisible();
        }
        // Example with topBound 1000: top 900 and bottom 1200 resumes; top -300 and bottom 0
        // pauses, since bottom must exceed 0.
        if (childView.getTop() < topBound && childView.getBottom() > 0) {
            holder.resume();
        } else {
            holder.pause();
        }
        // Always true, so every child is visited.
        return true;
    }

}
