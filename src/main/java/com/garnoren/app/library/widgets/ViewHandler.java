package com.garnoren.app.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import app.scheduling.LifeStateManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A frame that shows one of its state views at a time (loading, error, empty, permission, content
 * or a child of its own layout). State views come from factories registered by id and are made on
 * first use. State listeners hear (view, id, 0) when a view is shown or the handler enters, and
 * (view, id, 1) when it is hidden or the handler quits.
 */
public class ViewHandler extends FrameLayout implements LifeStateManager.ILifeStateCallback {
    private final SparseArray<Function1<? super android.view.ViewGroup, ? extends View>> factories = new SparseArray<>();
    private final SparseArray<View> created = new SparseArray<>();
    private final ArrayList<Function3<? super View, ? super Integer, ? super Integer, Unit>> stateListeners = new ArrayList<>();
    private final LifeStateManager.LifeState lifeState = new LifeStateManager.LifeState(this);
    private int currentShowId = View.NO_ID;
    private View currentShowView;
    private boolean hideOnFlying;
    private Function0<Unit> dismissCallback;

    public ViewHandler(Context context) {
        super(context);
    }

    public ViewHandler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A later factory for the same id replaces the earlier one; a view already made from the
     * earlier factory is dropped.
     */
    public final void register(int id, Function1<? super android.view.ViewGroup, ? extends View> factory) {
        factories.put(id, factory);
        View old = created.get(id);
        if (old != null) {
            created.remove(id);
            removeView(old);
            if (currentShowId == id) {
                currentShowId = View.NO_ID;
                currentShowView = null;
            }
        }
    }

    public final void addStateListener(Function3<? super View, ? super Integer, ? super Integer, Unit> listener) {
        stateListeners.add(listener);
    }

    /**
     * The view shown when the handler is first laid out with nothing shown yet.
     */
    public final void setDependOnViewId(int id) {
        if (currentShowId == View.NO_ID) {
            showView(id);
        }
    }

    private View findStateView(int id) {
        View view = created.get(id);
        if (view != null) return view;
        Function1<? super android.view.ViewGroup, ? extends View> factory = factories.get(id);
        if (factory != null) {
            view = factory.invoke(this);
            created.put(id, view);
            addView(view);
            return view;
        }
        // A child of the handler's own layout, looked up among the direct children.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getId() == id) return child;
        }
        return null;
    }

    /**
     * Shows the view with this id and hides the others; null (and nothing changes) when no factory
     * or child has the id.
     */
    public final View showView(int id) {
        View view = findStateView(id);
        if (view == null) return null;
        setVisibility(View.VISIBLE);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != view && child.getVisibility() != View.GONE) {
                child.setVisibility(View.GONE);
            }
        }
        View old = currentShowView;
        int oldId = currentShowId;
        currentShowId = id;
        currentShowView = view;
        view.setVisibility(View.VISIBLE);
        if (old != null && old != view) notifyState(old, oldId, 1);
        if (old != view) notifyState(view, id, 0);
        return view;
    }

    public final int getCurrentShowId() {
        return currentShowId;
    }

    public final View getCurrentShowView() {
        return currentShowView;
    }

    /**
     * Hides the handler itself and the shown view, then runs the dismiss callback.
     */
    public final void dismiss() {
        View old = currentShowView;
        int oldId = currentShowId;
        currentShowView = null;
        currentShowId = View.NO_ID;
        if (old != null) {
            old.setVisibility(View.GONE);
            notifyState(old, oldId, 1);
        }
        setVisibility(View.GONE);
        if (dismissCallback != null) dismissCallback.invoke();
    }

    public final void setDismissCallback(Function0<Unit> callback) {
        dismissCallback = callback;
    }

    public final boolean isHideOnFlying() {
        return hideOnFlying;
    }

    public final void setHideOnFlying(boolean hide) {
        hideOnFlying = hide;
    }

    private void notifyState(View view, int id, int state) {
        for (Function3<? super View, ? super Integer, ? super Integer, Unit> listener : new ArrayList<>(stateListeners)) {
            listener.invoke(view, id, state);
        }
    }

    public final LifeStateManager.LifeState getLifeState() {
        return lifeState;
    }

    @Override
    public void onEnter() {
        if (currentShowView != null) notifyState(currentShowView, currentShowId, 0);
    }

    @Override
    public void onQuit() {
        if (currentShowView != null) notifyState(currentShowView, currentShowId, 1);
    }

    @Override
    public void destroy() {
        if (currentShowView != null) notifyState(currentShowView, currentShowId, 2);
    }
}
