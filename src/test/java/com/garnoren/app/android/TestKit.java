/*
 * Gives each test a fresh backend on a free loopback port through JUnit's ExternalResource, plus
 * static helpers that drive the app under Robolectric. Waiting works the same way everywhere: each
 * helper that expects an answer or a new screen loops over step until its condition holds or about
 * ten seconds pass. Each step sleeps so background threads can work, then advances the paused main
 * looper by the same 50 ms. Screens are opened by resolving intents through the package manager,
 * and views and list rows are found by walking the shown view tree. Private chart and module
 * fields are read by reflection, and any reflection failure becomes a failing assertion.
 */
package com.garnoren.app.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import app.api.request.LoginWxRequest;
import app.bean.TiktokUser;
import app.bean.WxLoginDataBean;
import app.bean.WxUserInfoBean;
import app.config.AppCore;
import app.library.ui.BaseRecyclerAdapter;
import app.library.ui.BasicListAdapter;
import app.net.request.RequestCallback;
import app.process.payment.UserByUidProcess;
import app.process.payment.UserSaveProcess;
import app.scheduling.DeepLinkBuilder;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.environment.HttpHosts;
import com.garnoren.app.android.environment.MainApplication;
import com.garnoren.app.android.environment.integration.UserModule;
import com.garnoren.app.android.environment.integration.WeChatModule;
import com.garnoren.app.android.ui.tiktokauth.TiktokAuthUI;
import com.garnoren.app.android.widgets.PolylineDiagram;
import com.garnoren.app.android.ui.wxlogin.WxLoginUI;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendServer;
import stubs.wechat.WeChatStandIn;

/**
 * What the tests share. As a rule: the backend replacement on a free loopback port, the app's hosts
 * pointed at it (the outside services as localhost). Then: signing in, sending requests, opening
 * the screen a link resolves to, waiting for answers, the views shown, list rows, trend charts and
 * dialog buttons.
 */
public final class TestKit extends ExternalResource {
    /**
     * Runs for the duration of one test, between before and after.
     */
    private BackendServer backend;
    public String host;

    @Override
    protected void before() {
        // Port 0 lets the backend take any free port.
        backend = BackendServer.start(0);
        host = "http://127.0.0.1:" + backend.port();
        // Both hosts reach the same port, one through the numeric address and one through the name
        // localhost.
        MainApplication.configureHosts(host, "http://localhost:" + backend.port());
    }

    @Override
    protected void after() {
        // Tests may set the identity that sign-in answers with; clearing it keeps one test's
        // identity from reaching the next.
        System.clearProperty("wechat.identity");
        backend.stop();
    }

    /**
     * The Application that Robolectric created from the manifest for the current test.
     */
    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** alice (a complete account of the backend's data) signed in through the app's LoginWxRequest, kept by UserModule. */
    public static void signIn() {
        // ok fails the test unless the backend accepts the login, so saveAccount only ever
        // receives a successful result.
        WxLoginDataBean alice = (WxLoginDataBean) ok(new LoginWxRequest(new WxUserInfoBean("wxu-alice-7f3a", "o", null, null,
                null, null, "Alice", null, null)));
        AppCore.INSTANCE.getModule(UserModule.class).saveAccount(alice);
    }

    /** The sign-in screen's button pressed, answered by the WeChat stand-in (identity: wechat.identity, default alice). */
    public static WxLoginUI tapSignIn() {
        WxLoginUI login = open("dyzs://api/transfer/login?openMain=false");
        // The click starts the sign-in flow without waiting; callers wait on UserModule to see its
        // outcome.
        login.findViewById(ViewIds.loginBtn).performClick();
        return login;
    }

    /** The WeChat stand-in the app's start gave WeChatModule. */
    public static WeChatStandIn weChat() {
        try {
            // The module keeps this object in a private field named api, so it is read
            // reflectively; a renamed field or a different type fails the test.
            Field api = WeChatModule.class.getDeclaredField("api");
            api.setAccessible(true);
            return (WeChatStandIn) api.get(AppCore.INSTANCE.getModule(WeChatModule.class));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Sends a request through AppCore's queue and waits for its (ok, result) pair. */
    public static Object[] send(RequestCallback request) {
        Object[] outcome = new Object[2];
        // The result is stored before ok because the wait below watches only ok; the reverse order
        // could return with ok set but no result yet.
        request.getCallbacks().setResponseCallback((ok, result) -> {
            outcome[1] = result;
            outcome[0] = ok;
            return Unit.INSTANCE;
        });
        AppCore.INSTANCE.getHttpModule().enqueue(request);
        // Fails with "timed out" if no callback arrives within about ten seconds.
        await(() -> outcome[0] != null);
        return outcome;
    }

    /** The result of a request that must succeed. */
    public static Object ok(RequestCallback request) {
        Object[] outcome = send(request);
        // On failure, the assertion message is the result as text.
        assertTrue(String.valueOf(outcome[1]), (Boolean) outcome[0]);
        return outcome[1];
    }

    /** Opens the screen the manifest gives the deep link, as the system would. */
    public static <T extends Activity> T open(String link) {
        // Resolution goes through open(Intent), so a link that no intent filter matches fails
        // there.
        return open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** Opens the screen a route builds, with the intent the route starts. */
    public static <T extends Activity> T open(DeepLinkBuilder route) {
        // The route is expected to start an activity, which the shadow records and the next line
        // takes off the queue.
        route.launch(app());
        return open(shadowOf(app()).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        // Resolution follows the manifest's intent filters, as it would for a link tapped outside
        // the app.
        ResolveInfo screen = app().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no screen answers " + intent, screen);
        try {
            // setup runs the activity through create, start and resume with this intent; if the
            // caller's T differs from the resolved class, the caller fails with a
            // ClassCastException.
            return (T) Robolectric.buildActivity(Class.forName(screen.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the next screen the app starts, and checks its route. */
    public static Intent started(String page) {
        // peek waits without consuming; the next line then takes the intent off the queue.
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals("/transfer/" + page, started.getData().getPath());
        return started;
    }

    /** Lets answers and posted frames run (the app's clock moves on too). */
    public static void settle() {
        // Fifteen steps give about 750 ms of both wall and looper time, with no condition to stop
        // early.
        for (int i = 0; i < 15; i++) {
            step();
        }
    }

    /** Waits until the condition holds, failing after about ten seconds. */
    public static void await(BooleanSupplier done) {
        // The condition is checked before each step, so one that already holds costs no wait; 200
        // steps of 50 ms cap the wait at about ten seconds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            step();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void step() {
        try {
            // Sleeping lets other threads, such as HTTP calls, make progress while the main looper
            // is paused.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching InterruptedException cleared.
            Thread.currentThread().interrupt();
        }
        // Runs main-looper tasks due within the next 50 ms and moves the looper's clock forward by
        // that much.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** The shown views under the root with the id. */
    public static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        // isShown is false when any ancestor is hidden, so views under hidden groups are walked
        // but never added.
        if (root.isShown() && root.getId() == id) out.add(root);
        // Testing for ViewGroup in the loop condition ends the recursion at leaves without a
        // failed cast.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    /** The first shown text under the root that holds the text, or null. */
    public static TextView find(View root, String text) {
        // The match is on containment, so "10" also matches "-10.00"; the search is depth-first in
        // child order and returns the first hit.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The list row (the recycler's child) that holds the view. */
    public static View rowOf(View view) {
        while (view != null && !(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // Null when no ancestor sits directly inside a RecyclerView, because the loop runs out of
        // parents first.
        return view;
    }

    /** Waits for the dialog with buttons that shows the text. */
    public static Dialog dialog(String shows) {
        // All four checks are made against the latest dialog on every step, so a dialog that is
        // not yet showing, lacks btnContainer or lacks the text keeps the wait going.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(ViewIds.btnContainer) != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shows) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the dialog that shows the text, then presses its button that reads the label (null: the last, confirm). */
    public static void confirm(String shows, String label) {
        ViewGroup buttons = dialog(shows).findViewById(ViewIds.btnContainer);
        // With no label, the last button is the one pressed.
        View pressed = buttons.getChildAt(buttons.getChildCount() - 1);
        // With a label, a later matching button replaces an earlier one, so the last match wins;
        // if nothing matches, the last button is pressed.
        for (int i = 0; label != null && i < buttons.getChildCount(); i++) {
            if (find(buttons.getChildAt(i), label) != null) pressed = buttons.getChildAt(i);
        }
        pressed.performClick();
        // Runs the work the click posted, such as dismissing the dialog.
        ShadowLooper.idleMainLooper();
    }

    /** The first shown list under the root. */
    public static RecyclerView list(View root) {
        // The search is depth-first, so with nested lists the outermost shown one is returned.
        if (root instanceof RecyclerView && root.isShown()) return (RecyclerView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    public static RecyclerView list(Activity screen) {
        return list(screen.getWindow().getDecorView());
    }

    public static BasicListAdapter adapter(RecyclerView list) {
        // A list whose adapter is not a BasicListAdapter throws ClassCastException here.
        return (BasicListAdapter) list.getAdapter();
    }

    /** The item at the position, out of its bundle. */
    public static Object item(RecyclerView list, int position) {
        Object item = adapter(list).getDataAt(position);
        // Adapters may wrap items in a DataBundle; unwrapping lets callers test the data itself.
        return item instanceof BaseRecyclerAdapter.DataBundle ? ((BaseRecyclerAdapter.DataBundle<?>) item).getData() : item;
    }

    /** The first position whose item is of the class, or -1. */
    public static int find(RecyclerView list, Class<?> type) {
        for (int i = 0; i < adapter(list).getItemCount(); i++) {
            if (type.isInstance(item(list, i))) return i;
        }
        return -1;
    }

    /** Lays the list out tall, as a frame would, so that its rows are bound. */
    public static boolean lay(RecyclerView list) {
        // Exact specs of 720 by 6000 fit many rows at once, so RecyclerView binds them during this
        // layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        // Always returns true so it can be chained in front of a condition with &&.
        return true;
    }

    public static void await(RecyclerView list, BooleanSupplier done) {
        // The list is laid out again before each check, so rows for data that arrived since the
        // last check get bound.
        await(() -> lay(list) && done.getAsBoolean());
    }

    public static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null when no holder is bound at the position, for example off screen or beyond the data.
        return holder == null ? null : holder.itemView;
    }

    /** The row at the position, scrolled into view and bound. */
    public static View shown(RecyclerView list, int position) {
        // Scrolling only takes effect at the next layout, which the wait below performs through
        // lay.
        list.scrollToPosition(position);
        await(list, () -> row(list, position) != null);
        return row(list, position);
    }

    /** The points the trend chart of the row plots, once laid out and drawn. */
    public static int drawnPoints(View row) {
        PolylineDiagram diagram = row.findViewById(ViewIds.diagram);
        // The chart must be measured and laid out before drawing so it has a size to place points
        // in; every call uses a fixed 720 by 400.
        diagram.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        diagram.layout(0, 0, 720, 400);
        diagram.draw(new Canvas(Bitmap.createBitmap(720, 400, Bitmap.Config.ARGB_8888)));
        try {
            Field points = PolylineDiagram.class.getDeclaredField("dataCoordinateXArr");
            points.setAccessible(true);
            // The number of entries in the chart's private dataCoordinateXArr after drawing is
            // taken as the number of points plotted.
            return ((Object[]) points.get(diagram)).length;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the laid-out trend chart of the row draws its value labels from the largest at the top down to the smallest. */
    public static boolean valueLabelsFallDownTheAxis(View row) {
        PolylineDiagram diagram = row.findViewById(ViewIds.diagram);
        // Keys are y positions, so iterating yields the labels top to bottom; two labels at the
        // same y keep only the last one drawn.
        TreeMap<Float, String> labelsByY = new TreeMap<>();
        // The chart is not measured here, so this relies on an earlier layout such as the one
        // drawnPoints performs; draw goes to a Canvas subclass that records text instead of
        // painting.
        diagram.draw(new Canvas(Bitmap.createBitmap(720, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                // only the value labels are drawn right-aligned
                if (paint.getTextAlign() == Paint.Align.RIGHT) {
                    labelsByY.put(y, text);
                }
            }
        });
        try {
            Field labels = PolylineDiagram.class.getDeclaredField("rangeStrArr");
            labels.setAccessible(true);
            // True only when the top-to-bottom order matches the chart's private rangeStrArr in
            // both count and order.
            return new ArrayList<>(labelsByY.values()).equals(Arrays.asList((Object[]) labels.get(diagram)));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The platform account u1001 (cookie of the backend's data) saved among the local accounts, as its sign-in saves it. */
    public static void saveLocalAccount() {
        Object[] saved = new Object[1];
        // The callback only records that it ran; ok is never checked, so a failed save goes
        // unnoticed here.
        new UserSaveProcess(new TiktokUser("u1001", "aman_kitchen", "小厨阿满", null, "sessionid=tk-u1001", "false")).start((ok, r) -> {
            saved[0] = ok;
            return Unit.INSTANCE;
        });
        await(() -> saved[0] != null);
    }

    /** The local platform account of the uid, or null. */
    public static TiktokUser localAccount(String dyUid) {
        Object[] found = new Object[2];
        // The user is stored before ok because the wait below watches only ok.
        new UserByUidProcess(dyUid).start((ok, user) -> {
            found[1] = user;
            found[0] = ok;
            return Unit.INSTANCE;
        });
        await(() -> found[0] != null);
        // A lookup that reports failure gives null.
        return (Boolean) found[0] ? (TiktokUser) found[1] : null;
    }

    /** /tiktokAuth opened and signed in on the platform's page: the page then holds the session cookie. */
    public static TiktokAuthUI tiktokSignIn(String cookie) {
        TiktokAuthUI page = open("dyzs://api/transfer/tiktokAuth");
        WebView webView = page.findViewById(ViewIds.webView);
        String url = HttpHosts.ExternalUrls.INSTANCE.getDouyinUrl().getUrl();
        // Checks that the page loaded the external URL the app configures before anything else is
        // done with it.
        assertEquals(url, webView.getUrl());
        // The cookie is stored for that URL, as a login on the page would store it.
        CookieManager.getInstance().setCookie(url, cookie);
        // Robolectric's WebView loads nothing, so the client's onPageFinished is called by hand to
        // make the page react as if loading had finished after sign-in.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        return page;
    }
}
