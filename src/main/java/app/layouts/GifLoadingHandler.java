/*
 * Three-argument function object, added as a state listener by StateBinder.bindLoading, that
 * starts or stops the loading animation. It receives a view, a view id and a state number. Only
 * the R.id.loading id is handled, and nothing happens if the view has no gifView child.
 */
package app.layouts;

import android.view.View;
import android.widget.ImageView;

import app.config.AppCore;

import com.garnoren.app.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GifLoadingHandler extends Lambda implements Function3 {
    public static final GifLoadingHandler INSTANCE = new GifLoadingHandler();

    GifLoadingHandler() {
        super(3);
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        View view = (View) arg1;
        // Arguments arrive untyped; the second and third are narrowed to int, so a non-Number
        // value there throws ClassCastException.
        updateGifState(view, ((Number) arg2).intValue(), ((Number) arg3).intValue());
        return Unit.INSTANCE;
    }

    public final void updateGifState(View view, int viewId, int state) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        if (viewId == R.id.loading) {
            ImageView gifView = (ImageView) view.findViewById(R.id.gifView);
            if (gifView != null) {

                // State 0 loads the gif_loading_1 drawable into the image. Any other non-zero
                // state asks the image module to clear the image, then sets both the bitmap and
                // the drawable to null so nothing stays on screen.
                if (state != 0) {
                    AppCore.INSTANCE.getImageModule().clearImage(gifView);
                    gifView.setImageBitmap(null);
                    gifView.setImageDrawable(null);
                    return;
                }

                AppCore.INSTANCE.getImageModule()
                        .loadResource(R.drawable.gif_loading_1)
                        .load(gifView);
            }
        }
    }
}
