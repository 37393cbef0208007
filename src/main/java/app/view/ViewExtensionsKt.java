/*
 * Static helpers for Context and View: module lookups, visibility, listeners, layout sizing and
 * text drawing. Each module getter uses the module held by a BaseActivity context and falls back
 * to the AppCore singleton for any other context, such as an application context.
 */
package app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import app.callback.ResultCallback;
import app.config.AppCore;
import app.ui.display.DisplayHelper;
import app.net.request.RequestQueue;
import app.config.storage.StorageComponent;
import app.thread.ThreadModule;
import app.library.ui.BaseActivity;
import app.library.ui.Feature;

import com.garnoren.app.library.core.image.ImageModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewExtensionsKt {
    public static final ThreadModule getThreadModule(Context componentHost) {
        return componentHost instanceof BaseActivity ? ((BaseActivity) componentHost).getThreadModule() : AppCore.INSTANCE.getThreadModule();
    }

    public static final ImageModule getImageLoader(Context componentHost) {
        return componentHost instanceof BaseActivity ? ((BaseActivity) componentHost).getImageModule() : AppCore.INSTANCE.getImageModule();
    }

    public static final DisplayHelper getServiceComponent(Context componentHost) {
        return componentHost instanceof BaseActivity ? ((BaseActivity) componentHost).getResourceModule() : AppCore.INSTANCE.getResourceModule();
    }

    public static final StorageComponent getStorageComponent(Context componentHost) {
        return componentHost instanceof BaseActivity ? ((BaseActivity) componentHost).getSystemModule() : AppCore.INSTANCE.getSystemModule();
    }

    public static final RequestQueue getComponent(Context componentHost) {
        return componentHost instanceof BaseActivity ? ((BaseActivity) componentHost).getHttpModule() : AppCore.INSTANCE.getHttpModule();
    }

    /**
     * Ignores the context and always looks the module up on AppCore, even for a BaseActivity.
     */
    public static final <T extends Feature> T getModule(Context componentHost, Class<T> cls) {
        return AppCore.INSTANCE.getModule(cls);
    }

    /**
     * Forwards the event to the AppCore error handler when one is set; otherwise the event is
     * dropped.
     */
    public static final void logEvent(Object event) {
        ResultCallback errorHandler = AppCore.INSTANCE.getErrorHandler();
        if (errorHandler == null)
            return;
        errorHandler.accept(event);
    }

    public static final void show(View view) {
        // INVISIBLE keeps layout space, GONE does not.
        view.setVisibility(View.VISIBLE);
    }

    public static final void makeInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static final void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * True only for VISIBLE, so both INVISIBLE and GONE count as not visible.
     */
    public static final boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static final void setOnViewClick(View view, Function1<? super View, Unit> listener) {
        view.setOnClickListener(new ClickDelegate(listener));
    }

    /**
     * Adds rather than replaces, so calling this twice registers two listeners that both fire.
     */
    public static final void setOnPageChangeListener(ViewPager callback, Function1<? super Integer, Unit> listener) {
        callback.addOnPageChangeListener(new PagerPageListener(listener));

    }

    /**
     * Default-argument bridge: bit 0 drops the width and bit 1 drops the height, so mask 3 passes
     * neither and nothing changes.
     */
    public static void setSize$default(View view, Integer num, Integer num2, int i, Object obj) {
        if ((i & 1) != 0) {
            num = null;
        }
        if ((i & 2) != 0) {
            num2 = null;
        }
        setSize(view, num, num2);
    }

    /**
     * Sizes in pixels, and a null argument leaves that dimension as it is. The values -1 and -2
     * pass through unchanged; they equal MATCH_PARENT and WRAP_CONTENT.
     */
    public static final void setSize(View measurable, Integer widthInPixel, Integer heightInPixel) {
        if (widthInPixel != null || heightInPixel != null) {
            ViewGroup.LayoutParams layoutParams = measurable.getLayoutParams();
            // A view that has no layout params is left untouched.
            if (layoutParams != null) {
                int width;
                int height;
                if (widthInPixel != null) {
                    width = widthInPixel.intValue() == -1 ? -1 : widthInPixel.intValue() == -2 ? -2 : widthInPixel.intValue();
                    layoutParams.width = width;
                }
                if (heightInPixel != null) {
                    height = heightInPixel.intValue() == -1 ? -1 : heightInPixel.intValue() == -2 ? -2 : heightInPixel.intValue();
                    layoutParams.height = height;
                }
                // Setting the params again makes the view request a new layout at the changed
                // size.
                measurable.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Full line height from the highest to the lowest glyph extent. Because top is negative, top
     * -12 and bottom 4 give 16.
     */
    public static final float getTextHeight(Paint receiver) {
        Paint.FontMetrics fontMetrics = receiver.getFontMetrics();
        return fontMetrics.bottom - fontMetrics.top;
    }

    /**
     * Moves the baseline so the text is vertically centred on y. With top -12 and bottom 4 the
     * midpoint is -4, so the baseline is drawn at y+4.
     */
    public static final void drawCenteredText(Canvas canvas, String str, float x, float y, Paint paint) {
        canvas.drawText(str, x, y - ((paint.getFontMetrics().bottom + paint.getFontMetrics().top) / 2.0f), paint);
    }
}
