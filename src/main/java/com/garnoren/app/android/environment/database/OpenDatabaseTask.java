/*
 * Adapts a database callback to a Kotlin no-argument function so the thread module can run it.
 * Each run opens a new helper and a writable database, gives both to the callback, then closes the
 * database and the helper whatever happened.
 */
package com.garnoren.app.android.environment.database;

import android.database.sqlite.SQLiteDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenDatabaseTask extends Lambda<Unit> implements Function0<Unit> {

    final DBModule module;
    final Function2<? super DBModule.DatabaseHelper, ? super SQLiteDatabase, ?> callback;

    OpenDatabaseTask(DBModule module, Function2<? super DBModule.DatabaseHelper, ? super SQLiteDatabase, ?> callback) {
        super(0);
        this.module = module;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        openAndRun();
        return Unit.INSTANCE;
    }

    public final void openAndRun() {
        DBModule.DatabaseHelper helper = DBModule.getHelper(module);
        SQLiteDatabase db = null;
        try {
            // getWritableDatabase may run onCreate or onUpgrade first when the file is new or its
            // stored version is older.
            db = helper.getWritableDatabase();
            Intrinsics.checkExpressionValueIsNotNull((Object) db, "db");
            callback.invoke(helper, db);
        } catch (Throwable t) {
            // failures while opening or in the callback are swallowed
        } finally {
            // db stays null if opening failed, so only a database that was actually obtained is
            // closed. The helper is closed separately in either case.
            if (db != null) {
                try {
                    db.close();
                } catch (Throwable t) {
                    // ignore
                }
            }

            try {
                helper.close();
            } catch (Throwable t) {
                // ignore
            }
        }
    }
}
