/*
 * Starts requests for a PagingPresenter through the BasePresenter request methods, each with a
 * callback that routes the result back to a PagingPresenter method along with the indices given
 * here. Request ids are recorded in trackedIds so that removeTrackedItems can cancel them as a
 * group. queueRequest and queueProcessed record an id only when freshData is false, loadRequest
 * records none, and the other three always record theirs. The set is emptied on destroy and after
 * a bulk cancel.
 */
package app.android.status.page;

import app.library.process.ProcessItem;
import app.library.ui.BasePresenter;
import app.net.request.RequestCallback;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class RequestTrackingPresenter extends BasePresenter<PagingPresenter> {
    /**
     * Because this is a set, a repeated id is stored once, so cancel runs at most once per id in
     * removeTrackedItems.
     */
    private HashSet<Integer> trackedIds = new HashSet();

    public final void queueRequest(int requestIndex, int pageIndex, int pagingIndex, boolean freshData, RequestCallback request) {
        Intrinsics.checkParameterIsNotNull(request, "request");

        // Example: queueRequest(5, 0, 2, false, r) records 5; with freshData true the request
        // still runs, but 5 is not recorded.
        if (!freshData) {
            trackedIds.add(requestIndex);
        }

        this.request(requestIndex, request, new RangeFlagPresenterCall(requestIndex, pageIndex, pagingIndex, freshData));
    }

    public final void queueProcessed(int requestIndex, int itemIndex, int pageIndex, boolean freshData, ProcessItem processItem) {
        Intrinsics.checkParameterIsNotNull(processItem, "processItem");

        if (!freshData) {
            trackedIds.add(requestIndex);
        }

        this.requestItem(requestIndex, processItem, new RangeFlagAltPresenterCall(requestIndex, itemIndex, pageIndex, freshData));
    }

    public final void loadRequest(int requestIndex, int indexToApply, RequestCallback request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        this.requestUnique(requestIndex, request, new PairFlagPresenterCall(indexToApply, requestIndex));
    }

    public final void loadProcessed(int requestIndex, int indexToApply, ProcessItem processItem) {
        Intrinsics.checkParameterIsNotNull(processItem, "processItem");
        trackedIds.add(requestIndex);
        this.requestItemUnique(requestIndex, processItem, new IndexFlagPresenterCall(indexToApply));
    }

    public final void trackRequest(int requestIndex, int indexToApply, RequestCallback request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        trackedIds.add(requestIndex);
        this.requestUnique(requestIndex, request, new IndexPresenterCall(indexToApply));
    }

    public final void trackProcessed(int requestIndex, int indexToApply, ProcessItem processItem) {
        Intrinsics.checkParameterIsNotNull(processItem, "processItem");
        trackedIds.add(requestIndex);
        this.requestItemUnique(requestIndex, processItem, new PairValuePresenterCall(indexToApply, requestIndex));
    }

    @Override
    public void destroy() {
        super.destroy();
        trackedIds.clear();
    }

    public final void removeTrackedItems() {

        // The set is cleared only after the loop, because changing it while iterating would throw
        // ConcurrentModificationException.
        for (int id : trackedIds) {
            cancel(id);
        }

        trackedIds.clear();
    }

    public RequestTrackingPresenter(PagingPresenter presenter) {
        super(presenter);
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
    }
}
