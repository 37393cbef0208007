/*
 * Sends enter, quit and destroy signals to registered LifeState objects. Each state forwards a
 * signal to its callback only when its own active flag changes. The manager and the states hold
 * each other and their callbacks only weakly. Entries whose state has been collected are pruned
 * during each traversal. While locked, viewEnter and viewQuit are dropped entirely, not replayed
 * on unlock.
 */
package app.scheduling;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

public final class LifeStateManager {
    private final LinkedList<WeakReference<LifeState>> lifeStateCallback = new LinkedList<>();

    private boolean isEnter;

    private boolean isLocked;

    /**
     * Removing through the iterator drops stale weak references mid-loop without a
     * ConcurrentModificationException.
     */
    private final void doCallback(Function1<? super LifeState, Unit> callback) {
        LinkedList<WeakReference<LifeState>> callbacks = lifeStateCallback;
        for (Iterator<WeakReference<LifeState>> iterator = callbacks.iterator(); iterator.hasNext(); ) {
            LifeState current = iterator.next().get();
            if (current == null) {
                iterator.remove();
                continue;
            }
            callback.invoke(current);
        }
    }

    public final void destroy() {
        isEnter = false;
        // isEnter is cleared first, so states appended afterwards are synced as quit. destroy2
        // never calls onQuit.
        doCallback(StateDestroyer.INSTANCE);
        lifeStateCallback.clear();
    }

    public final void append(LifeState state) {

        state.setOwner(new WeakReference<>(this));
        lifeStateCallback.add(new WeakReference<>(state));
        // Syncs a new state to the manager's current phase at once. A new state starts inactive,
        // so quit does nothing for it.
        if (isEnter) {
            state.enter();
            return;
        }
        state.quit();
    }

    public final void lock() {
        isLocked = true;
    }

    public final void remove(LifeState state) {
        LinkedList<WeakReference<LifeState>> callbacks = lifeStateCallback;
        for (Iterator<WeakReference<LifeState>> iterator = callbacks.iterator(); iterator.hasNext(); ) {
            LifeState it;
            LifeState current = iterator.next().get();
            if (current == null) {
                iterator.remove();
                continue;
            }
            it = current;
            // Stops at the first match, so a state appended twice needs two removals.
            if (it.equals(state)) {
                iterator.remove();
                return;
            }
        }
    }

    public final void unlock() {
        isLocked = false;
    }

    public final void viewEnter() {
        if (isLocked)
            return;
        this.isEnter = true;
        doCallback(StateEnterer.INSTANCE);
    }

    public final void viewQuit() {
        if (isLocked)
            return;
        this.isEnter = false;
        doCallback(StateQuitter.INSTANCE);
    }

    public static final class LifeState {
        private final WeakReference<ILifeStateCallback> callback;

        private WeakReference<LifeStateManager> owner;

        private boolean isActive;

        public final void destroy2() {
            this.isActive = false;
            this.owner = null;
            // Clears owner and activity without calling onQuit. Only the callback's destroy runs,
            // and only if the callback is still reachable.
            ILifeStateCallback target = this.callback.get();
            if (target != null) {
                target.destroy();
            }
        }

        public final void setOwner(WeakReference<LifeStateManager> value) {
            this.owner = value;
        }

        public final WeakReference<LifeStateManager> getOwner() {
            return this.owner;
        }

        public final boolean isActive() {
            return this.isActive;
        }

        public final void enter() {
            // The isActive guard means onEnter fires once per inactive-to-active change, however
            // often enter is called.
            if (!this.isActive) {
                this.isActive = true;
                ILifeStateCallback target = this.callback.get();
                if (target != null) {
                    target.onEnter();
                }
            }
        }

        public final void quit() {
            if (this.isActive) {
                this.isActive = false;
                ILifeStateCallback target = this.callback.get();
                if (target != null) {
                    target.onQuit();
                }
            }
        }

        public LifeState(ILifeStateCallback callback) {
            Intrinsics.checkParameterIsNotNull(callback, "lifeStateCallback");
            // Held weakly, so if nothing else keeps the callback reachable its signals are
            // skipped.
            this.callback = new WeakReference<>(callback);
        }
    }

    public static interface ILifeStateCallback {
        void onEnter();

        void onQuit();

        void destroy();
    }
}
