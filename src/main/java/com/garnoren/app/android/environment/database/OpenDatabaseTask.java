package com.garnoren.app.android.environment.database;

import android.database.sqlite.SQLiteDatabase;

import d.f.a.a_2;
import d.f.a.p;
import d.x;

/**
 * Zero-argument function object that opens the database, runs the callback and closes everything.
 */
final class OpenDatabaseTask extends d.f.b.k implements a_2 {

    final DBModule module;
    final p callback;

    OpenDatabaseTask(DBModule module, p callback) {
        super(0);
        this.module = module;
        this.callback = callback;
    }

    @Override
    public Object b() {
        openAndRun();
        return x.a;
    }

    public final void openAndRun() {
        DBModule.DatabaseHelper helper = DBModule.getHelper(module);
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            d.f.b.j.a((Object) db, "db");
            // The database is closed right after this returns, so the callback must not keep db or
            // helper for later use.
            callback.a(helper, db);
        } catch (Throwable t) {
            // failures while opening or in the callback are swallowed
        } finally {
            // The database and the helper are closed separately, so a failure closing one still
            // lets the other close.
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
