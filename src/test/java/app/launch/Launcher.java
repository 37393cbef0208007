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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.config.AppCore;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.environment.MainApplication;
import com.garnoren.app.android.environment.integration.UserModule;
import com.garnoren.app.android.ui.wxlogin.WxLoginUI;

import stubs.backend.BackendServer;

/**
 * The launch command (see README): starts the backend replacement on loopback, starts the app in
 * Robolectric (its Application from the manifest), opens the launcher screen or the screen a
 * dyzs:// link (-Dlaunch.uri) resolves to, lets it settle, prints the shown view tree and writes a
 * PNG of it to target/launch.png; -Dlaunch.signIn=true signs in first. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            String host = "http://127.0.0.1:" + backend.port();
            MainApplication.configureHosts(host, "http://localhost:" + backend.port());
            if (Boolean.getBoolean("launch.signIn")) {
                signIn();
            }
            String link = System.getProperty("launch.uri", "");
            Intent intent = link.isEmpty()
                    ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
            android.content.pm.ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (target == null) {
                throw new IllegalArgumentException("no screen answers " + intent);
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(target.activityInfo.name);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("screen: " + screen.getName() + (activity.isFinishing() ? " (finished)" : ""));
            print(root, "");
            writePng(root, new File("target/launch.png"));
        } finally {
            backend.stop();
        }
    }

    /**
     * Signs in the way a person does: the sign-in screen's button, answered by the WeChat stand-in
     * (its identity: -Dwechat.identity, default alice).
     */
    private static void signIn() throws InterruptedException {
        Activity login = Robolectric.buildActivity(WxLoginUI.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("dyzs://api/transfer/login"))).setup().get();
        login.findViewById(ViewIds.loginBtn).performClick();
        UserModule user = AppCore.INSTANCE.getModule(UserModule.class);
        for (int i = 0; i < 100 && !user.isLoggedIn(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("signed in: " + user.isLoggedIn());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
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
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void writePng(View root, File file) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 320;
        int height = root.getHeight() > 0 ? root.getHeight() : 480;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
    }
}
