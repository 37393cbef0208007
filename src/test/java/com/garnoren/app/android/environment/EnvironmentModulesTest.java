/*
 * Exercises UserDao against the database that DBModule hands to runHelper. It lists the app's tb_
 * tables, saves 21 users, reads two pages, looks one user up, deletes it, then clears the table.
 * Every read happens inside the callback and is copied into final arrays and lists. The assertions
 * run on the test thread only after the latch shows the callback has finished.
 */
package com.garnoren.app.android.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import app.bean.TiktokUser;
import app.config.AppCore;

import com.garnoren.app.android.environment.database.DBModule;
import com.garnoren.app.android.environment.database.UserDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentModulesTest {

    @Test
    public void tiktokUsersAreSavedPagedAndDeletedInTheUserTable() throws Exception {
        // Lambdas may capture only effectively final locals, so results leave the callback through
        // these containers. counts holds the row count after saving, after one delete and after
        // deleteAll.
        final List<String> tables = new ArrayList<>();
        final int[] counts = new int[3];
        final List<List<TiktokUser>> pages = new ArrayList<>();
        final TiktokUser[] found = new TiktokUser[2];
        // Counted down in finally, so a throwing step still releases the wait and the test fails
        // on its assertions rather than hanging.
        final CountDownLatch done = new CountDownLatch(1);

        AppCore.INSTANCE.getModule(DBModule.class).runHelper((helper, db) -> {
            try {
                // sqlite_master lists the schema, and the name filter plus ordering make the
                // expected table list deterministic.
                Cursor cursor = db.rawQuery("select name from sqlite_master where type = 'table' and name like 'tb_%' order by name", null);
                while (cursor.moveToNext()) {
                    tables.add(cursor.getString(0));
                }
                cursor.close();
                // 21 rows is one more than a page of 20, so page 0 holds 20 rows and page 1 holds
                // the single remainder.
                for (int i = 0; i < 21; i++) {
                    UserDao.INSTANCE.save(db, new TiktokUser("uid" + i, "unique" + i, "nick" + i, "avatar" + i, "cookie" + i, "false"));
                }
                counts[0] = UserDao.INSTANCE.count(db);
                pages.add(UserDao.INSTANCE.queryPage(db, 0));
                pages.add(UserDao.INSTANCE.queryPage(db, 1));
                found[0] = UserDao.INSTANCE.queryById(db, "uid7");
                // Looking uid7 up before and after the delete shows that the row existed and then
                // is gone, with the count dropping from 21 to 20.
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

        // Fails instead of waiting forever if the callback has not completed within 10 seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(2, tables.size());
        assertEquals("tb_check", tables.get(0));
        assertEquals("tb_tiktok_user", tables.get(1));
        assertEquals(21, counts[0]);
        assertEquals(20, pages.get(0).size());
        assertEquals(1, pages.get(1).size());
        // Passes only if TiktokUser equality compares field values, since the saved object and the
        // read one are distinct instances.
        assertEquals(new TiktokUser("uid7", "unique7", "nick7", "avatar7", "cookie7", "false"), found[0]);
        assertNull(found[1]);
        assertEquals(20, counts[1]);
        assertEquals(0, counts[2]);
    }
}
