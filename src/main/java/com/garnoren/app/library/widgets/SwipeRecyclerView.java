package com.garnoren.app.library.widgets;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A pull-to-refresh RecyclerView with a "remained" ViewHandler laid over it, which shows the
 * page states (loading, empty, error, permission) while the list has nothing to show.
 */
public class SwipeRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final ViewHandler remainedHandler;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        remainedHandler = new ViewHandler(context);
        remainedHandler.setVisibility(View.GONE);
        addView(remainedHandler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // A fling over a shown state view dismisses it when the handler is set to do so.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING && remainedHandler.isHideOnFlying()
                        && remainedHandler.getVisibility() == View.VISIBLE) {
                    remainedHandler.dismiss();
                }
            }
        });
    }

    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public final ViewHandler getRemainedHandler() {
        return remainedHandler;
    }

    public final void setOnRefresh(final Function0<Unit> callback) {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callback.invoke();
            }
        });
    }

    /**
     * False takes the state view away and leaves the list showing.
     */
    public final void setRemainAvailable(boolean available) {
        if (available) {
            remainedHandler.setVisibility(View.VISIBLE);
        } else if (remainedHandler.getVisibility() != View.GONE) {
            remainedHandler.dismiss();
        }
    }

    /**
     * Shows the state view registered under id over the list.
     */
    public final void showStatus(int id) {
        remainedHandler.showView(id);
    }

    public final void setEnableRefresh(boolean enabled) {
        refreshLayout.setEnabled(enabled);
    }

    public final void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }
}
