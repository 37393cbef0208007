/*
 * Keeps two kinds of receivers: global ones in a SparseArray under increasing codes, and
 * per-category lists keyed by name. Every method that touches either collection holds the module's
 * lock. Dispatching copies the targets under the lock and calls them after releasing it, so a
 * receiver may add or remove receivers, or dispatch again, while it is being told.
 */
package com.garnoren.app.android.environment.integration;

import android.util.SparseArray;

import app.config.AppCore;
import app.config.ConfigBuilder;
import app.intent.Routes;
import app.library.ui.Feature;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * The app's event bus: global receivers get every event dispatched to all, category receivers the
 * events of their category.
 */
public final class DispatcherModule extends Feature {
    private final SparseArray<DispatchReceiver> receivers = new SparseArray<>();
    private final HashMap<String, LinkedList<DispatchReceiver>> categoryReceivers = new HashMap<>();
    private int nextCode;

    public DispatcherModule(ConfigBuilder builder) {
        super(builder);
    }

    /**
     * Returns the code under which the receiver can be removed.
     */
    public final synchronized int addDispatchReceiver(DispatchReceiver receiver) {
        // Codes go up by one per call, starting at 1. An unknown code given to
        // removeDispatchReceiver removes nothing.
        int code = ++nextCode;
        receivers.put(code, receiver);
        return code;
    }

    public final synchronized void removeDispatchReceiver(int code) {
        receivers.remove(code);
    }

    public final synchronized void registerCategoryReceiver(String category, DispatchReceiver receiver) {
        LinkedList<DispatchReceiver> list = categoryReceivers.get(category);
        if (list == null) {
            list = new LinkedList<>();
            categoryReceivers.put(category, list);
        }
        // A receiver added twice is told twice. removeCategoryReceiver drops one occurrence per
        // call.
        list.add(receiver);
    }

    public final synchronized void removeCategoryReceiver(String category, DispatchReceiver receiver) {
        LinkedList<DispatchReceiver> list = categoryReceivers.get(category);
        if (list != null) {
            // An emptied list stays in the map, so dispatching to that category finds no receivers
            // and calls nothing.
            list.remove(receiver);
        }
    }

    public final void dispatchCategoryReceiver(String category, Object data) {
        ArrayList<DispatchReceiver> targets;
        synchronized (this) {
            LinkedList<DispatchReceiver> list = categoryReceivers.get(category);
            if (list == null) return;
            targets = new ArrayList<>(list);
        }
        for (DispatchReceiver receiver : targets) {
            receiver.onDispatch(data);
        }
    }

    public final void dispatchAllReceiver(Object data) {
        // Object.class matches every receiver, so every global receiver gets the data.
        for (DispatchReceiver receiver : globalReceivers(Object.class)) {
            receiver.onDispatch(data);
        }
    }

    /**
     * Tells the global receivers of one class (a page) that their data changed: each gets the
     * class.
     */
    public final void dispatchSpecifiedReceiver(Class<?> cls) {
        for (DispatchReceiver receiver : globalReceivers(cls)) {
            receiver.onDispatch(cls);
        }
    }

    /**
     * A copy of the global receivers of a class, so that a receiver may remove itself while it is
     * told.
     */
    private synchronized ArrayList<DispatchReceiver> globalReceivers(Class<?> cls) {
        ArrayList<DispatchReceiver> targets = new ArrayList<>();
        for (int i = 0; i < receivers.size(); i++) {
            // SparseArray keeps codes sorted, so receivers are told in the order they were added.
            // isInstance picks the receivers that are instances of the class, for example a page
            // object that implements DispatchReceiver.
            if (cls.isInstance(receivers.valueAt(i))) {
                targets.add(receivers.valueAt(i));
            }
        }
        return targets;
    }

    public static void dispatchAllReceiver$default(DispatcherModule module, Object data, int mask, Object marker) {
        // Bit 1 of mask means no data was given; receivers then get null.
        module.dispatchAllReceiver((mask & 1) != 0 ? null : data);
    }

    /**
     * The backend answered that the session is over: the account is signed out and the sign-in
     * opens.
     */
    public final void dispatchLogoutEvent() {
        // The account is cleared synchronously first, so anything that runs before the login page
        // appears already sees no session.
        AppCore.INSTANCE.getModule(UserModule.class).logout();
        AppCore.INSTANCE.getThreadModule().postToMainThread(() -> {
            Routes.loginPage$default(Routes.INSTANCE, false, null, 3, null).launch(AppCore.INSTANCE.getApplication());
            return Unit.INSTANCE;
        });
    }

    public interface DispatchReceiver {
        void onDispatch(Object obj);
    }
}
