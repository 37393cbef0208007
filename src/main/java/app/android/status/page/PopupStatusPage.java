/*
 * PopupWindow that shows a StatusPage inside a FrameLayout content view. Companion.show builds the
 * layout and popup, sets a background drawable and outside touchability, initialises the page on
 * the layout and attaches it, then displays the popup. The inherited public show methods are
 * overridden to do nothing, so the popup appears only through showAt. showAt calls the superclass
 * drop-down and then the page's onEnter. dismiss destroys the page and removes its life state from
 * the tracking manager before it closes the window.
 */
package app.android.status.page;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import app.config.AppCore;
import app.scheduling.LifeStateManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class PopupStatusPage extends PopupWindow {
    public static final Companion Companion = new Companion(null);
    /**
     * Created once in the constructor and used by showInternal, getLifeState and dismiss for the
     * popup's whole life.
     */
    private final StatusPage statusPage;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // bits 32, 64 and 128 of mask fall back to 0 for gravity and offsets
        public static PopupStatusPage show$default(Companion companion, Context context, ListPresenter pageDelegate, int i, int i2, View view, int i3, int i4, int i5, int mask, Object marker) {
            if ((mask & 32) != 0) {
                i3 = 0;
            }
            if ((mask & 64) != 0) {
                i4 = 0;
            }
            if ((mask & 128) != 0) {
                i5 = 0;
            }
            return companion.show(context, pageDelegate, i, i2, view, i3, i4, i5);
        }

        /**
         * width and height size the window. parent is the drop-down anchor, and gravity and
         * offsets are passed through to showAsDropDown.
         */
        public final PopupStatusPage show(Context context, ListPresenter pageDelegate, int width, int height, View parent, int gravity, int offsetX, int offsetY) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(pageDelegate, "pageDelegate");
            FrameLayout internalView = new FrameLayout(context);
            internalView.setBackgroundColor(-65536);
            // The public constructor takes a marker and forwards to the private one, which builds
            // the StatusPage from the same context and presenter.
            PopupStatusPage popupStatusPage = new PopupStatusPage(context, pageDelegate, internalView, width, height, null);
            popupStatusPage.setBackgroundDrawable(new BitmapDrawable());
            popupStatusPage.setOutsideTouchable(true);
            // The page is initialised and attached to internalView before showAt, so onEnter runs
            // on a page that is already attached to the popup's content view.
            PopupStatusPage.getStatusPage(popupStatusPage).initView(internalView, 0);
            PopupStatusPage.getStatusPage(popupStatusPage).attachTo(internalView);
            PopupStatusPage.showAt(popupStatusPage, parent, gravity, offsetX, offsetY);
            return popupStatusPage;
        }
    }

    private PopupStatusPage(Context context, ListPresenter pageDelegate, View view, int i, int i2) {
        super(view, i, i2);
        this.statusPage = new StatusPage(context, pageDelegate);
    }

    public PopupStatusPage(Context context, ListPresenter pageDelegate, View view, int i, int i2, DefaultConstructorMarker marker) {
        this(context, pageDelegate, view, i, i2);
    }

    /**
     * Static accessor that gives the companion access to the private page field.
     */
    public static final StatusPage getStatusPage(PopupStatusPage $this) {
        return $this.statusPage;
    }

    /**
     * Calls the superclass showAsDropDown directly, which bypasses this class's no-op overrides.
     * onEnter is signalled only after the window has been asked to show.
     */
    private final void showInternal(View anchor, int gravity, int xOffset, int yOffset) {
        // Gravity is passed only from API 19 on, where showAsDropDown takes it; otherwise the popup is placed without it.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            super.showAsDropDown(anchor, xOffset, yOffset, gravity);
        } else {
            super.showAsDropDown(anchor, xOffset, yOffset);
        }
        this.statusPage.onEnter();
    }

    /**
     * This and the three show methods below do nothing, so callers must use showAt, which also
     * signals onEnter to the page.
     */
    @Override
    public void showAsDropDown(View anchor) {
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
    }

    public static final void showAt(PopupStatusPage $this, View anchor, int gravity, int xOffset, int yOffset) {
        $this.showInternal(anchor, gravity, xOffset, yOffset);
    }

    public final LifeStateManager.LifeState getLifeState() {
        return this.statusPage.getLifeState();
    }

    /**
     * The life state is read before destroy runs. It is then removed from its manager only if the
     * weak owner reference exists and has not been cleared, and only after that does the window
     * close.
     */
    @Override
    public void dismiss() {
        LifeStateManager.LifeState lifeState = getLifeState();
        this.statusPage.destroy();
        WeakReference<LifeStateManager> owner = lifeState.getOwner();
        if (owner != null) {
            LifeStateManager tracker = owner.get();
            if (tracker != null) {
                tracker.remove(lifeState);
            }
        }
        super.dismiss();
    }
}
