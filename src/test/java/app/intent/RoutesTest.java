package app.intent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    /** A route is a dyzs://api/transfer/<page> link whose query carries the page's parameters. */
    @Test
    public void searchRouteCarriesItsParametersInTheDeepLink() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName page = new ComponentName(app, "test.SearchPage");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("dyzs");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(page);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(page, filter);

        Routes.INSTANCE.searchPage("red shoes", 2).launch(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        Uri uri = started.getData();
        assertEquals("dyzs", uri.getScheme());
        assertEquals("api", uri.getHost());
        assertEquals("/transfer/search", uri.getPath());
        assertEquals("red shoes", uri.getQueryParameter("keyword"));
        assertEquals("2", uri.getQueryParameter("enterIdx"));
        // the manifest's /search screen answers the link
        assertEquals("com.garnoren.app.android.ui.search.SearchUI", started.getComponent().getClassName());
    }
}
