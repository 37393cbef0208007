package android.support.graphics.drawable;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/*
 * Test-only stand-in: the support library's Animatable2Compat (animated-vector-drawable AAR), which
 * Glide's GifDrawable implements. The build leaves that AAR out, so Glide cannot load its classes
 * when a row loads an image; this interface, with the members Glide uses, lets it load. The real
 * fix is com.android.support:animated-vector-drawable:28.0.0 (aar) on the class path.
 */
public interface Animatable2Compat extends Animatable {
    void registerAnimationCallback(AnimationCallback callback);

    boolean unregisterAnimationCallback(AnimationCallback callback);

    void clearAnimationCallbacks();

    abstract class AnimationCallback {
        public void onAnimationStart(Drawable drawable) {
        }

        public void onAnimationEnd(Drawable drawable) {
        }
    }
}
