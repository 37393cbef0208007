package app.library.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import app.config.AppCore;
import app.config.ConfigBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class Presenter extends BasePresenter2<MvpView> {
        final List<String> events = new ArrayList<>();

        public Presenter() {
            super(MvpView.COMPANION.getNullView());
        }

        @Override
        public void onInitPresenter(IntentArgs mixDataBundle) {
            events.add("init");
        }

        @Override
        public void onViewEnter() {
            events.add("enter");
        }

        @Override
        public void onViewQuit() {
            events.add("quit");
        }

        @Override
        public void onViewDestroy() {
            events.add("destroy");
        }
    }

    public static class Screen extends BaseActivity<Presenter> {
        @Override
        public Presenter initPresenter() {
            return new Presenter();
        }

        @Override
        public void initView() {
            setContentView(new FrameLayout(this));
        }
    }

    @Before
    public void initCore() {
        AppCore.INSTANCE.init(RuntimeEnvironment.getApplication(), new ConfigBuilder(null, null, null, null, 10, 2000L));
    }

    @Test
    public void screenEntersAndLeavesItsLifeStatesWithTheActivity() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        Presenter presenter = screen.getPresenter();
        assertTrue(presenter.getLifeState().isActive());
        assertSame(screen, AppCore.INSTANCE.getUiModule().peekOtherUi(null));

        controller.pause();
        assertFalse(presenter.getLifeState().isActive());
        controller.resume();
        controller.pause().stop().destroy();

        assertEquals(Arrays.asList("init", "enter", "quit", "enter", "quit", "destroy"), presenter.events);
        assertNull(AppCore.INSTANCE.getUiModule().peekOtherUi(null));
    }

    @Test
    public void loadingDialogHoldsThePageActiveUntilHidden() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        screen.showLoading("loading");
        controller.pause();
        assertTrue(screen.getPresenter().getLifeState().isActive());
        screen.hideLoading();
        controller.resume().pause();
        assertFalse(screen.getPresenter().getLifeState().isActive());
    }
}
