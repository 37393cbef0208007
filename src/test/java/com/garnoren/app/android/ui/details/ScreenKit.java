package com.garnoren.app.android.ui.details;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.library.ui.BaseRecyclerAdapter;
import app.library.ui.BasicListAdapter;
import app.ui.ids.ViewIds;

import com.garnoren.app.library.widgets.SwipeRecyclerView;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Detail screens opened from their deep links: their status list, its rows, and waiting for answers. */
final class ScreenKit {
    private ScreenKit() {
    }

    static <T extends Activity> T open(Class<T> screen, String link) {
        return Robolectric.buildActivity(screen, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
    }

    static RecyclerView list(View root) {
        return ((SwipeRecyclerView) root.findViewById(ViewIds.refreshView)).getRecyclerView();
    }

    static RecyclerView list(Activity screen) {
        return list(screen.getWindow().getDecorView());
    }

    static BasicListAdapter adapter(RecyclerView list) {
        return (BasicListAdapter) list.getAdapter();
    }

    static Object item(RecyclerView list, int position) {
        Object item = adapter(list).getDataAt(position);
        return item instanceof BaseRecyclerAdapter.DataBundle ? ((BaseRecyclerAdapter.DataBundle<?>) item).getData() : item;
    }

    /** The first position whose item is of the class, or -1. */
    static int find(RecyclerView list, Class<?> type) {
        for (int i = 0; i < adapter(list).getItemCount(); i++) {
            if (type.isInstance(item(list, i))) return i;
        }
        return -1;
    }

    /** Lets answers and posted frames run (the clock advances) and lays the list out so its rows are bound. */
    static void settle(RecyclerView list) {
        for (int i = 0; i < 6; i++) {
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 6000);
        }
    }

    static boolean await(RecyclerView list, BooleanSupplier condition) {
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            settle(list);
        }
        return condition.getAsBoolean();
    }

    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The row at the position, scrolled into view and bound. */
    static View shown(RecyclerView list, int position) {
        list.scrollToPosition(position);
        await(list, () -> row(list, position) != null);
        return row(list, position);
    }

    static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }
}
