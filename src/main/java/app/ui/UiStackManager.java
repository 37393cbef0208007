/*
 * Tracks screens in most-recent-first order through weak references, so the stack never keeps a
 * screen alive. Lookups and removals walk from the top and prune entries whose screen has been
 * garbage-collected.
 */
package app.ui;

import app.config.ConfigBuilder;
import app.library.ui.BaseActivity;
import app.library.ui.ComponentBase;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

public final class UiStackManager extends ComponentBase {
    /**
     * The head is the most recently pushed screen, because push adds at the front.
     */
    private final LinkedList<WeakReference<BaseActivity<?>>> uiStack = new LinkedList();

    public UiStackManager(ConfigBuilder builder) {
        super(builder);
    }

    // Default-argument bridge: bit 0 of mask means the ui argument was omitted
    public static BaseActivity peekOtherUi$default(UiStackManager uiStackManager, BaseActivity ui, int mask, Object unused) {
        return uiStackManager.peekOtherUi((mask & 1) != 0 ? null : ui);
    }

    public final void pushUi(BaseActivity<?> ui) {
        this.uiStack.push(new WeakReference(ui));
    }

    /**
     * Returns the newest live screen that is not the argument, or null; with null it returns the
     * top live screen. For a stack [B, A], passing B returns A.
     */
    public final BaseActivity<?> peekOtherUi(BaseActivity<?> baseActivity) {
        Iterator iterator = this.uiStack.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            BaseActivity baseActivity2 = (BaseActivity) ((WeakReference) next).get();
            if (baseActivity2 != null) {
                if (!Intrinsics.areEqual(baseActivity2, baseActivity)) {
                    return baseActivity2;
                }

            } else {
                iterator.remove();
            }
        }
        return null;
    }

    /**
     * Removes only the first match from the top, so a screen pushed twice keeps its older entry.
     */
    public final void removeUi(BaseActivity<?> ui) {
        Iterator iterator = this.uiStack.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            BaseActivity baseActivity = (BaseActivity) ((WeakReference) next).get();
            if (baseActivity == null) {
                iterator.remove();
            } else if (Intrinsics.areEqual(baseActivity, ui)) {
                iterator.remove();
                return;
            }
        }
    }
}
