package com.garnoren.app.android.ui.details;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.android.status.page.ListPresenter;
import app.android.status.page.StatusPage;
import app.api.request.LoginWxRequest;
import app.config.AppCore;
import app.library.ui.BasicListAdapter;
import app.net.request.RequestCallback;

import com.garnoren.app.android.R;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.SignedIn;

/**
 * What the detail-screen tests share: the backend replacement with alice signed in through the
 * app's LoginWxRequest, a status page hosted in a plain activity, and waiting for answers.
 */
final class DetailsTestKit {
    final SignedIn session;

    private DetailsTestKit(SignedIn session) {
        this.session = session;
    }

    static DetailsTestKit aliceSignedIn() throws Exception {
        return new DetailsTestKit(SignedIn.alice());
    }

    void stop() {
        session.stop();
    }

    /** Sends a request through AppCore's queue and waits for its (ok, result) pair. */
    static Object[] send(RequestCallback request) throws InterruptedException {
        return SignedIn.send(request);
    }

    /** A status page over the presenter, in a plain activity, entered as its screen would enter it. */
    static StatusPage host(ListPresenter presenter, Activity activity) {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        StatusPage page = new StatusPage(activity, presenter);
        page.initView(container, 0);
        page.attachTo(container);
        page.onEnter();
        return page;
    }

    static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static RecyclerView list(StatusPage page) {
        return page.getSwipeRecyclerView().getRecyclerView();
    }

    static BasicListAdapter adapter(StatusPage page) {
        return (BasicListAdapter) list(page).getAdapter();
    }

    /** Lets answers reach the main thread and lays the list out so its rows are bound. */
    static void settle(StatusPage page) {
        for (int i = 0; i < 6; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper();
            RecyclerView list = list(page);
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 4000);
        }
    }

    static boolean await(StatusPage page, BooleanSupplier condition) {
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            settle(page);
        }
        return condition.getAsBoolean();
    }

    static View row(StatusPage page, int position) {
        RecyclerView.ViewHolder holder = list(page).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Taps the confirm button of the confirm dialog on screen. */
    static void confirmDialog() {
        // row events reach the presenter through the main thread
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup buttons = dialog.findViewById(R.id.btnContainer);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
        ShadowLooper.idleMainLooper();
    }
}
