package app.loader;

import android.database.sqlite.SQLiteDatabase;

import app.bean.CheckVideoDataBean;
import com.garnoren.app.android.environment.database.CheckDao;
import com.garnoren.app.android.environment.database.DatabaseModule;

import d.f.a.p;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * 将检查数据保存到数据库
 */
final class MigrateSchemaAction extends k implements p {

    final CheckVideoDataBean schema;

    MigrateSchemaAction(CheckVideoDataBean schema) {
        super(2);
        this.schema = schema;
    }

    /**
     * Expects a DatabaseHelper and an SQLiteDatabase in that order; other types throw
     * ClassCastException.
     */
    @Override
    public Object a(Object helper, Object db) {
        DatabaseModule.DatabaseHelper databaseHelper = (DatabaseModule.DatabaseHelper) helper;
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) db;
        migrate(databaseHelper, sqLiteDatabase);
        return x.a;
    }

    @SuppressWarnings("all")
    public final void migrate(DatabaseModule.DatabaseHelper helper, SQLiteDatabase db) {
        j.b(helper, "<anonymous parameter 0>");
        j.b(db, "db");
        // Saves the bean into the given database. The helper is only checked for null.
        CheckDao.INSTANCE.save(db, schema);
    }
}
