package app.launch;

import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.config.AppCore;
import app.ui.ids.ViewIds;
import com.garnoren.app.android.environment.MainApplication;
import com.garnoren.app.android.environment.integration.UserModule;
import com.garnoren.app.android.ui.wxlogin.WxLoginUI;

import stubs.backend.BackendServer;

/**
 * The launch command with the sign-in pre-seeded (test-only): starts the backend replacement, signs
 * in as alice (or -Dwechat.identity) through the WeChat stand-in and the sign-in screen, then opens
 * the launcher screen (or -Dlaunch.tab, the footer tab 0..4 to show), lets it settle, prints the
 * view tree and writes target/launch.png. Run: mvn -B -q test -Dtest=MainLaunch
 * -Dsurefire.failIfNoSpecifiedTests=false. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainLaunch {
    private static final int[] TABS = {ViewIds.hotVideoTab, ViewIds.hotAnchorTab, ViewIds.goodTab, ViewIds.monitorTab, ViewIds.subscribeTab};

    @Test
    public void launch() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            MainApplication.configureHosts("http://127.0.0.1:" + backend.port(), "http://localhost:" + backend.port());
            WxLoginUI login = Robolectric.buildActivity(WxLoginUI.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("dyzs://api/transfer/login?openMain=false"))).setup().get();
            login.findViewById(ViewIds.loginBtn).performClick();
            for (int i = 0; i < 100 && !AppCore.INSTANCE.getModule(UserModule.class).isLoggedIn(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(name);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
            int tab = Integer.getInteger("launch.tab", 0);
            if (tab > 0 && tab < TABS.length) {
                activity.findViewById(TABS[tab]).performClick();
            }
            for (int i = 0; i < 30; i++) {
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
