package com.garnoren.app.android.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import app.bean.TiktokUser;
import app.bean.WxLoginCodeBean;
import app.bean.WxLoginDataBean;
import app.config.AppCore;
import app.config.ConfigBuilder;

import com.garnoren.app.android.environment.database.DBModule;
import com.garnoren.app.android.environment.database.UserDao;
import com.garnoren.app.android.environment.integration.DispatcherModule;
import com.garnoren.app.android.environment.integration.MonitorModule;
import com.garnoren.app.android.environment.integration.UserModule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentModulesTest {
    private ConfigBuilder builder;

    @Before
    public void initCore() {
        builder = new ConfigBuilder(null, null, null, null, 10, 2000L);
        AppCore.INSTANCE.registerModule(ReportApiFactory.INSTANCE);
        AppCore.INSTANCE.registerModule(AccountApiFactory.INSTANCE);
        AppCore.INSTANCE.registerModule(ContentApiFactory.INSTANCE);
        AppCore.INSTANCE.registerModule(StatsApiFactory.INSTANCE);
        AppCore.INSTANCE.init(RuntimeEnvironment.getApplication(), builder);
    }

    @Test
    public void tiktokUsersAreSavedPagedAndDeletedInTheUserTable() throws Exception {
        final List<String> tables = new ArrayList<>();
        final int[] counts = new int[3];
        final List<List<TiktokUser>> pages = new ArrayList<>();
        final TiktokUser[] found = new TiktokUser[2];
        final CountDownLatch done = new CountDownLatch(1);

        AppCore.INSTANCE.getModule(DBModule.class).runHelper((helper, db) -> {
            try {
                Cursor cursor = db.rawQuery("select name from sqlite_master where type = 'table' and name like 'tb_%' order by name", null);
                while (cursor.moveToNext()) {
                    tables.add(cursor.getString(0));
                }
                cursor.close();
                for (int i = 0; i < 21; i++) {
                    UserDao.INSTANCE.save(db, new TiktokUser("uid" + i, "unique" + i, "nick" + i, "avatar" + i, "cookie" + i, "false"));
                }
                counts[0] = UserDao.INSTANCE.count(db);
                pages.add(UserDao.INSTANCE.queryPage(db, 0));
                pages.add(UserDao.INSTANCE.queryPage(db, 1));
                found[0] = UserDao.INSTANCE.queryById(db, "uid7");
                UserDao.INSTANCE.deleteById(db, "uid7");
                found[1] = UserDao.INSTANCE.queryById(db, "uid7");
                counts[1] = UserDao.INSTANCE.count(db);
                UserDao.INSTANCE.deleteAll(db);
                counts[2] = UserDao.INSTANCE.count(db);
            } finally {
                done.countDown();
            }
            return Unit.INSTANCE;
        });

        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(2, tables.size());
        assertEquals("tb_check", tables.get(0));
        assertEquals("tb_tiktok_user", tables.get(1));
        assertEquals(21, counts[0]);
        assertEquals(20, pages.get(0).size());
        assertEquals(1, pages.get(1).size());
        assertEquals(new TiktokUser("uid7", "unique7", "nick7", "avatar7", "cookie7", "false"), found[0]);
        assertNull(found[1]);
        assertEquals(20, counts[1]);
        assertEquals(0, counts[2]);
    }

    @Test
    public void signedInAccountSurvivesARestart() {
        AppCore.INSTANCE.getModule(UserModule.class).saveAccount(new WxLoginDataBean("u42", "sid-42", "Nick"));

        AppCore.INSTANCE.init(RuntimeEnvironment.getApplication(), builder);
        UserModule restarted = AppCore.INSTANCE.getModule(UserModule.class);
        assertTrue(restarted.isLoggedIn());
        assertEquals("u42", restarted.getUid());
        assertEquals("sid-42", restarted.getSid());

        restarted.logout();
        assertFalse(new UserModule(builder).isLoggedIn());
    }

    @Test
    public void categoryEventReachesOnlyItsReceivers() {
        DispatcherModule dispatcher = AppCore.INSTANCE.getModule(DispatcherModule.class);
        final List<Object> auth = new ArrayList<>();
        final List<Object> cash = new ArrayList<>();
        DispatcherModule.DispatchReceiver authReceiver = auth::add;
        dispatcher.registerCategoryReceiver("wxAuth", authReceiver);
        dispatcher.registerCategoryReceiver("cash", cash::add);

        WxLoginCodeBean code = new WxLoginCodeBean(true, "code-1");
        dispatcher.dispatchCategoryReceiver("wxAuth", code);
        assertEquals(1, auth.size());
        assertEquals(code, auth.get(0));
        assertTrue(cash.isEmpty());

        dispatcher.removeCategoryReceiver("wxAuth", authReceiver);
        dispatcher.dispatchCategoryReceiver("wxAuth", code);
        assertEquals(1, auth.size());
    }

    @Test
    public void monitorsAreKeptUntilCancelled() {
        MonitorModule monitors = AppCore.INSTANCE.getModule(MonitorModule.class);
        monitors.monitor("v1", "u1", "c1", 3600L);
        monitors.monitor("v2", "u1", "c1", 60L);
        assertTrue(monitors.isMonitor("v1"));

        MonitorModule restarted = new MonitorModule(builder);
        assertTrue(restarted.isMonitor("v1"));
        assertTrue(restarted.isMonitor("v2"));
        restarted.cancelMonitor("v1");
        assertFalse(restarted.isMonitor("v1"));
        assertTrue(restarted.isMonitor("v2"));
        restarted.cancelAll();
        assertFalse(restarted.isMonitor("v2"));
    }
}
