/*
 * Runs the app once under Robolectric as a command rather than a check. With launch.signIn set, it
 * first signs in through the sign-in screen and waits for UserModule to report a login. It then
 * resolves either the launcher intent or the launch.uri link within the app's own package and
 * opens that screen. After letting the main looper settle, it prints the visible view tree and
 * renders the window to a PNG. The TestKit rule provides the backend and host setup that every
 * request made here relies on.
 */
package app.launch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import app.config.AppCore;

import com.garnoren.app.android.TestKit;
import com.garnoren.app.android.environment.integration.UserModule;

/**
 * The launch command (see README): starts the backend replacement on loopback, starts the app in
 * Robolectric (its Application from the manifest), opens the launcher screen or the screen a
 * dyzs:// link (-Dlaunch.uri) resolves to, lets it settle, prints the shown view tree and writes a
 * PNG of it to target/launch.png; -Dlaunch.signIn=true signs in first. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    /**
     * Starts the backend and points the hosts at it before the run, then stops it afterwards;
     * JUnit requires rule fields to be public.
     */
    @Rule
    public final TestKit kit = new TestKit();

    @Test
    public void launch() throws Exception {
        // Boolean.getBoolean is true only when the system property reads "true", ignoring case.
        if (Boolean.getBoolean("launch.signIn")) {
            // As a person signs in: the sign-in screen's button, answered by the WeChat stand-in
            // (its identity: -Dwechat.identity, default alice).
            TestKit.tapSignIn();
            TestKit.await(AppCore.INSTANCE.getModule(UserModule.class)::isLoggedIn);
            System.out.println("signed in");
            // Sign-in starts screens of its own; dropping them means the started-activity queue
            // holds only what is opened below.
            Shadows.shadowOf(TestKit.app()).clearNextStartedActivities();
        }
        String link = System.getProperty("launch.uri", "");
        // An empty launch.uri falls back to the MAIN/LAUNCHER intent, the one a home screen sends.
        Intent intent = link.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Setting the package restricts resolution to this app's own activities.
        Activity activity = TestKit.open(intent.setPackage(TestKit.app().getPackageName()));
        TestKit.settle();
        View root = activity.getWindow().getDecorView();
        // A screen that only forwards elsewhere may already be finishing by now, and the marker
        // shows that.
        System.out.println("screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        print(root, "");
        writePng(root, new File("target/launch.png"));
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids created at runtime have no resource entry, so getResourceEntryName throws
                // and the raw number is printed instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamed) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        line.append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " [gone]" : " [invisible]");
        System.out.println(line);
        // Children of gone or invisible groups are skipped, so the tree lists only what can
        // actually be seen.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void writePng(View root, File file) throws Exception {
        // Before a layout pass the decor view measures 0, so 320 by 480 is used to still get a
        // non-empty bitmap.
        int width = root.getWidth() > 0 ? root.getWidth() : 320;
        int height = root.getHeight() > 0 ? root.getHeight() : 480;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode is what makes this draw produce real pixels for the file.
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
    }
}
