/*
 * Opens the app's SQLite database and runs work against it. runHelper wraps a callback in an
 * OpenDatabaseTask and hands it to the app's thread module for execution. That task builds a fresh
 * DatabaseHelper through getHelper, opens a writable database and passes both to the callback.
 * DatabaseHelper creates the check and user tables on first open, and adds the user table when
 * upgrading from a version below 4.
 */
package com.garnoren.app.android.environment.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.config.AppCore;
import app.config.ConfigBuilder;
import app.library.ui.Feature;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DBModule extends Feature {

    public DBModule(ConfigBuilder builder) {
        super(builder);
        Intrinsics.checkParameterIsNotNull(builder, "builder");
    }

    /**
     * Each call builds a new helper, and OpenDatabaseTask closes it after use.
     */
    public static final DatabaseHelper getHelper(DBModule module) {
        return module.openDataBaseHelper();
    }

    private DatabaseHelper openDataBaseHelper() {
        return new DatabaseHelper(AppCore.INSTANCE.getApplication());
    }

    public final void runHelper(Function2<? super DBModule.DatabaseHelper, ? super SQLiteDatabase, ?> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        AppCore.INSTANCE.getThreadModule().execute(new OpenDatabaseTask(this, callback));
    }

    public interface SQLTransformer<T> {

        Object[] toValues(T t);

        T fromCursor(Cursor cursor);
    }

    public static final class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            // Raising this version number makes SQLiteOpenHelper call onUpgrade with the stored
            // version on existing databases.
            super(context, "dyzs.db", null, 4);
            Intrinsics.checkParameterIsNotNull(context, "context");
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            if (db != null) {
                CheckDao.INSTANCE.createTable(db);
                UserDao.INSTANCE.createTable(db);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            if (db != null) {
                // Databases below version 4 lack the user table, so only that table is created
                // here; the check table is left untouched.
                if (oldVersion < 4) {
                    UserDao.INSTANCE.createTable(db);
                }
            }
        }
    }
}
