/*
 * Base class for a list page's presenter: it supplies a default layout manager, a default
 * decoration and null or no-op hooks for subclasses to override, and it puts two handler chains in
 * front of some of those hooks. Event handlers (StatusPageHost) are asked first for view creation
 * and commands; data handlers (StatusDataAdapter) are asked first for item matching, merging,
 * resolving and titles. In each chain the first non-null or true answer wins, and the presenter's
 * own hook is the fallback. The host page given to setPage is passed to every event handler, both
 * those already added and those added later, and both handler lists are created on the first add.
 */
package app.android.status.page;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garnoren.app.android.R;
import com.garnoren.app.library.widgets.SwipeRecyclerView;

import app.config.AppCore;
import app.scheduling.CyclicCounter;
import app.ui.decoration.SpacingDecoration;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListPresenter {
    private final CyclicCounter pageInfo;
    private final boolean refreshEnabled;
    private final Context context;
    /**
     * Null until setPage is called; onCategoryEvent, onRetry and update check for null before
     * using it.
     */
    private StatusPage host;

    /**
     * Every loop over this list checks for null first, because it may not exist yet. Insertion
     * order decides which handler answers first.
     */
    private LinkedList<StatusDataAdapter> dataChangeHandlers;
    private LinkedList<StatusPageHost> eventHandlers;

    public final boolean isRefreshEnabled() {
        return this.refreshEnabled;
    }

    protected final Context getContext() {
        return this.context;
    }

    protected final CyclicCounter getPageInfo() {
        return this.pageInfo;
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        // Vertical, with reverseLayout false so the first item is at the top; subclasses may
        // override this.
        return new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Asks each event handler's createView in insertion order and returns the first non-null
     * answer, falling back to this presenter's createView. Example: if one handler returns null
     * and the next returns a StatusPageDefaults, the result is null, and neither later handlers
     * nor the own createView are called.
     */
    public final Object dispatchRequest(int requestIndex, int index, Object extra, Object helper, boolean recycled, Object process) {
        Intrinsics.checkParameterIsNotNull(extra, "rawData");
        if (this.eventHandlers != null) {
            for (StatusPageHost handler : this.eventHandlers) {
                Object result = handler.createView(requestIndex, index, extra, helper, recycled, process);
                if (result != null) {
                    return (result instanceof StatusPageDefaults ? null : result);
                }
            }
        }
        // The presenter's own StatusPageDefaults answer means the same: handled, nothing to show.
        Object own = createView(requestIndex, index, extra, helper, recycled, process);
        return own instanceof StatusPageDefaults ? null : own;
    }

    public Object createView(int requestIndex, int index, Object any, Object helper, boolean recycled, Object process) {
        Intrinsics.checkParameterIsNotNull(any, "rawData");
        return null;
    }

    public Object getItemData(int index) {
        return null;
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        // Passes weakGreyColor, 10 dp converted to pixels by AppCore's resource module, and an
        // empty set to SpacingDecoration.
        return new SpacingDecoration(R.color.weakGreyColor, AppCore.INSTANCE.getResourceModule().dpToPx(10), Collections.emptySet());
    }


    protected String getDefaultTitle(Object any) {
        Intrinsics.checkParameterIsNotNull(any, "data");
        return null;
    }

    /**
     * True when any data handler's matches returns true; otherwise the result of hasChanged, which
     * is false in this base class. A handler answering anything other than true lets the next
     * handler decide.
     */
    public final boolean isSameItem(Object any, Object helper) {
        Intrinsics.checkParameterIsNotNull(any, "data");
        Intrinsics.checkParameterIsNotNull(helper, "otherData");
        if (this.dataChangeHandlers != null) {
            for (StatusDataAdapter handler : this.dataChangeHandlers) {
                if (handler.matches(any, helper) == true) {
                    return true;
                }
            }
        }

        return hasChanged(any, helper);
    }

    public StatusContentResult createLoader(boolean isRefresh, Object requestIndex) {
        return null;
    }

    protected boolean hasChanged(Object any, Object helper) {
        Intrinsics.checkParameterIsNotNull(any, "data");
        Intrinsics.checkParameterIsNotNull(helper, "otherData");
        return false;
    }


    protected Object resolveData(Object any, Object helper) {
        return any;
    }

    public Pair<Boolean, Object> createResult(int requestIndex, boolean isRefresh, Object any) {
        return null;
    }

    protected Object mergeData(Object any, Object helper) {
        Intrinsics.checkParameterIsNotNull(any, "newData");
        return any;
    }

    /**
     * A handler's non-null combine result replaces the merge. Otherwise mergeData runs and its
     * return value is returned.
     */
    public final Object mergeWithHandlers(Object any, Object helper) {
        Intrinsics.checkParameterIsNotNull(any, "newData");
        Intrinsics.checkParameterIsNotNull(helper, "oldData");
        if (this.dataChangeHandlers != null) {
            for (StatusDataAdapter handler : this.dataChangeHandlers) {
                // Handlers are tried in insertion order, so an earlier handler's non-null result
                // hides all later ones.
                Object result = handler.combine(any, helper);
                if (result != null) {
                    return result;
                }
            }
        }

        return mergeData(any, helper);
    }

    /**
     * Same pattern as mergeWithHandlers: when no handler resolves, resolveData's return value is
     * returned.
     */
    public final Object resolveWithHandlers(Object any, Object helper) {
        // Unlike mergeWithHandlers, neither argument is null-checked here, so nulls reach the
        // handlers and resolveData as they are.
        if (this.dataChangeHandlers != null) {
            for (StatusDataAdapter handler : this.dataChangeHandlers) {
                Object result = handler.resolve(any, helper);
                if (result != null) {
                    return result;
                }
            }
        }

        return resolveData(any, helper);
    }

    /**
     * Returns the first non-null keyOf from the data handlers, else getDefaultTitle. That returns
     * null in this base class, so the result is null when nothing supplies a title.
     */
    public final String getTitle(Object any) {
        Intrinsics.checkParameterIsNotNull(any, "data");
        if (this.dataChangeHandlers != null) {
            for (StatusDataAdapter handler : this.dataChangeHandlers) {
                String result = handler.keyOf(any);
                if (result != null) {
                    return result;
                }
            }
        }

        return getDefaultTitle(any);
    }

    public boolean getPage() {
        return true;
    }

    public void onViewAttached(SwipeRecyclerView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public void onResume() {
    }

    public void onPause() {
    }


    public void onDataReceived(Object any) {
        Intrinsics.checkParameterIsNotNull(any, "any");
    }

    public void onCategoryEvent(String key, Object any) {
        Intrinsics.checkParameterIsNotNull(key, "category");
        // Without a host there is nothing to dismiss, and the event is ignored.
        if (this.host != null) {
            this.host.dismissPage();
        }
    }

    public void onRetry(Object data) {
        if (this.host != null) {
            this.host.dismissPage();
        }
    }

    public void onParamsChanged(Object... params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
    }

    /** Runs after each tail page is handed to the list, also an empty or the last one; paged lists move to their next page here. */
    public void onPageLoaded(Object data) {

    }

    /**
     * An item removed elsewhere that is not in the list; presenters that keep items of their own
     * drop it here.
     */
    public void onItemRemoved(Object data) {
    }

    public boolean isLoading() {
        return false;
    }


    /**
     * Handles only the command "allowRefresh" followed by exactly one Boolean: for example,
     * update("allowRefresh", false) calls setEnableRefresh(false) on the host's SwipeRecyclerView.
     * Any other first element, argument count or type, a missing host or a null view leaves
     * everything as it is.
     */
    public void update(Object... params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        if (params.length != 0) {
            final String command = params[0] instanceof String ? (String) params[0] : null;
            if (command != null) {
                switch (command) {
                    case "allowRefresh":
                        if (params.length == 2) {
                            final Boolean enabled = params[1] instanceof Boolean ? (Boolean) params[1] : null;

                            if (enabled != null) {

                                SwipeRecyclerView view = this.host == null ? null : this.host.getSwipeRecyclerView();

                                if (view != null) {
                                    view.setEnableRefresh(enabled);
                                }

                            }
                        }

                        return;
                }
            }
        }
    }

    /**
     * Offers a copy of params to each event handler's update in turn, and the first that returns
     * true consumes the command. If none does, onParamsChanged gets its own copy, so no callee
     * sees changes another one made to the array.
     */
    public final void dispatchCommand(Object... params) {
        Intrinsics.checkParameterIsNotNull(params, "params");

        if (this.eventHandlers != null) {
            for (StatusPageHost handler : this.eventHandlers) {
                if (handler.update(Arrays.copyOf(params, params.length)) == true) {
                    return;
                }
            }
        }

        onParamsChanged(Arrays.copyOf(params, params.length));
    }

    public void onLoaded(Object any) {
        Intrinsics.checkParameterIsNotNull(any, "data");
    }


    public void onDestroy() {

    }

    public Object getPendingResult() {
        return null;
    }

    /**
     * Duplicates are not filtered, so a handler added twice is asked twice in each chain.
     */
    public final void addDataChangeHandler(StatusDataAdapter dataChangeHandler) {
        Intrinsics.checkParameterIsNotNull(dataChangeHandler, "dataChangeHandler");
        getDataChangeHandlers().add(dataChangeHandler);
    }

    /**
     * The handler gets the current host right away, which may be null; a later setPage updates it
     * along with the others.
     */
    public final void addEventHandler(StatusPageHost eventHandler) {
        Intrinsics.checkParameterIsNotNull(eventHandler, "eventHandler");
        getEventHandlers().add(eventHandler);
        eventHandler.setPage(this.host);
    }

    // The provider stores the new list back into this presenter.
    private LinkedList<StatusDataAdapter> getDataChangeHandlers() {
        // Returns the existing list when there is one; the provider path runs only while the field
        // is null.
        return this.dataChangeHandlers == null ? (LinkedList) new ListenerListProvider(this).invoke() : this.dataChangeHandlers;
    }

    private LinkedList<StatusPageHost> getEventHandlers() {
        return this.eventHandlers == null ? (LinkedList) new ItemListProvider(this).invoke() : this.eventHandlers;
    }

    public final StatusPage getHost() {
        return this.host;
    }

    /**
     * Replaces the host and pushes it to each event handler already added; passing null clears it
     * for all of them.
     */
    public final void setPage(StatusPage pageHost) {
        this.host = pageHost;

        if (this.eventHandlers != null) {
            for (StatusPageHost handler : this.eventHandlers) {
                handler.setPage(pageHost);
            }
        }
    }

    public void onAdapterAttached(ItemAdapter adapter) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
    }

    /**
     * context must be non-null or the intrinsic check throws; pageInfo is built here and never
     * replaced.
     */
    public ListPresenter(Context context, boolean refreshEnabled) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.refreshEnabled = refreshEnabled;
        this.pageInfo = new CyclicCounter(0, 0, 3, null);
    }

    public ListPresenter(Context context) {
        this(context, true);
    }

    /**
     * Default-argument form: when bit 2 of mask is set, refreshEnabled is forced to true. For
     * example, mask 2 with false gives true, while mask 0 with false keeps false.
     */
    public ListPresenter(Context context, boolean refreshEnabled, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? true : refreshEnabled);
    }


    /**
     * Static setters that give code outside the class write access to the private handler lists;
     * whatever list is set here is the one the chains iterate.
     */
    public static final void setDataChangeHandlers(ListPresenter $this, LinkedList set) {
        $this.dataChangeHandlers = set;
    }

    public static final void setEventHandlers(ListPresenter $this, LinkedList set) {
        $this.eventHandlers = set;
    }

}
