package app.android.status.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.data.factory.FooterItem;
import app.library.process.ProcessBuilderKt;
import app.library.process.ProcessItem;
import app.library.ui.BaseViewHolder;
import app.library.ui.BasicListAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A list page (StatusPage + ListPresenter) over a local loader: three pages of ten rows, the
 * second page failing once.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusPageTest {

    static final class Row {
        final String name;

        Row(String name) {
            this.name = name;
        }
    }

    static final class RowHolder extends BaseViewHolder<Row> {
        RowHolder(ViewGroup parent) {
            super(new TextView(parent.getContext()));
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
            itemView.setOnClickListener(v -> notifyWithData("open"));
        }

        @Override
        public void onPrepare() {
            ((TextView) itemView).setText(getData().name);
        }
    }

    /** Loads a page of the local list; answers on the main thread like a request would. */
    static final class PageLoad extends ProcessItem {
        final Loader loader;
        final int page;

        PageLoad(Loader loader, int page) {
            super(ProcessBuilderKt.createBuilder(null, false, false, 0, null, null, null, 127, null));
            this.loader = loader;
            this.page = page;
        }

        @Override
        public void doAction() {
            loader.requested.add(page);
            if (loader.holding) {
                loader.held = this;
                return;
            }
            answer();
        }

        void answer() {
            if (page == loader.failingPage) {
                loader.failingPage = -1;
                deliverResult(false, null);
                return;
            }
            List<Row> rows = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                rows.add(new Row("row " + (page * 10 + i)));
            }
            deliverResult(true, rows);
        }
    }

    static final class Loader extends ListPresenter {
        final List<Integer> requested = new ArrayList<>();
        int page;
        int failingPage = 1;
        String head;
        boolean holding;
        PageLoad held;

        Loader(Context context) {
            super(context);
        }

        @Override
        public void onAdapterAttached(ItemAdapter adapter) {
            adapter.registerViewHolder(Row.class, RowHolder::new);
        }

        @Override
        public Object getItemData(int index) {
            // the head row is answered like a request, as the message list's settings row is
            return index == 0 && head != null ? new ProcessItem(ProcessBuilderKt.createBuilder(null, false, false, 0, null, null, null, 127, null)) {
                @Override
                public void doAction() {
                    deliverResult(true, new Row(head));
                }
            } : null;
        }

        @Override
        public Object getPendingResult() {
            return new PageLoad(this, page);
        }

        @Override
        public StatusContentResult createLoader(boolean success, Object data) {
            if (!success) return null;
            return new StatusContentResult(true, data, page == 2, false);
        }

        @Override
        public void onPageLoaded(Object data) {
            page++;
        }

        @Override
        public void onResume() {
            page = 0;
        }
    }

    /** Takes the row events of the page, as the loader handlers do. */
    static final class OpenHandler extends StatusPageHost {
        final List<Object> opened = new ArrayList<>();

        @Override
        public Object createView(int i, int i2, Object obj, Object obj2, boolean z, Object obj3) {
            return null;
        }

        @Override
        public boolean update(Object... params) {
            if (params.length == 3 && "open".equals(params[2])) {
                opened.add(params[1]);
                return true;
            }
            return false;
        }
    }

    private Loader loader;
    private StatusPage page;
    private RecyclerView list;
    private OpenHandler handler;

    @Before
    public void openPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        loader = new Loader(activity);
        handler = new OpenHandler();
        loader.addEventHandler(handler);
        page = new StatusPage(activity, loader);
        page.initView(container, 0);
        page.attachTo(container);
        list = page.getSwipeRecyclerView().getRecyclerView();
        page.onEnter();
        settle();
    }

    private void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
        }
    }

    private BasicListAdapter adapter() {
        return (BasicListAdapter) list.getAdapter();
    }

    private Object last() {
        return adapter().getDataAt(adapter().getItemCount() - 1);
    }

    private void scrollToFooter() {
        list.scrollToPosition(adapter().getItemCount() - 1);
        settle();
    }

    @Test
    public void pagesThroughTheListWithRetryAndEndFooters() {
        // first page: ten rows and a loading footer
        assertEquals(11, adapter().getItemCount());
        assertEquals("row 0", ((Row) adapter().getDataAt(0)).name);
        assertEquals(new FooterItem(0), last());
        assertEquals(1, loader.requested.size());

        // scrolling to the footer asks for page 1, which fails: the footer turns to retry
        scrollToFooter();
        assertEquals(java.util.Arrays.asList(0, 1), loader.requested);
        assertEquals(new FooterItem(1), last());
        assertEquals(11, adapter().getItemCount());

        // a click on the retry footer loads page 1 again
        RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(adapter().getItemCount() - 1);
        footer.itemView.performClick();
        settle();
        assertEquals(java.util.Arrays.asList(0, 1, 1), loader.requested);
        assertEquals(21, adapter().getItemCount());
        assertEquals("row 19", ((Row) adapter().getDataAt(19)).name);
        assertEquals(new FooterItem(0), last());

        // page 2 is the last: the footer says there is no more, and no more is asked for
        scrollToFooter();
        assertEquals(31, adapter().getItemCount());
        assertEquals(new FooterItem(2), last());
        scrollToFooter();
        assertEquals(4, loader.requested.size());
    }

    @Test
    public void aRowEventReachesItsHandler() {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        row.itemView.performClick();
        settle();
        assertEquals(1, handler.opened.size());
        assertEquals("row 1", ((Row) handler.opened.get(0)).name);
    }

    @Test
    public void pullToRefreshLoadsTheFirstPageAgain() {
        // page 1 is asked for, and its answer is still on its way when the list starts over: it is dropped
        loader.failingPage = -1;
        loader.holding = true;
        scrollToFooter();
        loader.holding = false;
        loader.held.answer();
        loader.head = "head";
        page.refreshAll();
        settle();
        // only the new rows: the head row, then the first page
        assertEquals(12, adapter().getItemCount());
        assertEquals("head", ((Row) adapter().getDataAt(0)).name);
        assertEquals("row 0", ((Row) adapter().getDataAt(1)).name);
        assertTrue(loader.requested.size() >= 3);
        assertEquals(Integer.valueOf(0), loader.requested.get(loader.requested.size() - 1));
    }
}
