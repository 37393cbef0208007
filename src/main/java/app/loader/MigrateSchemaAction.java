/*
 * A database callback that writes one CheckVideoDataBean through CheckDao into the SQLiteDatabase
 * it is given; the helper argument is checked for null but otherwise not used.
 */
package app.loader;

import android.database.sqlite.SQLiteDatabase;

import app.bean.CheckVideoDataBean;
import com.garnoren.app.android.environment.database.CheckDao;
import com.garnoren.app.android.environment.database.DBModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 将检查数据保存到数据库
 */
final class MigrateSchemaAction extends Lambda<Unit> implements Function2<DBModule.DatabaseHelper, SQLiteDatabase, Unit> {

    /**
     * The record to save, captured at construction, so every invocation saves this same bean.
     */
    final CheckVideoDataBean schema;

    MigrateSchemaAction(CheckVideoDataBean schema) {
        super(2);
        this.schema = schema;
    }

    @Override
    public Unit invoke(DBModule.DatabaseHelper databaseHelper, SQLiteDatabase sqLiteDatabase) {
        migrate(databaseHelper, sqLiteDatabase);
        return Unit.INSTANCE;
    }

    @SuppressWarnings("all")
    public final void migrate(DBModule.DatabaseHelper helper, SQLiteDatabase db) {
        // A null helper or a null database throws here, before anything is written.
        Intrinsics.checkParameterIsNotNull(helper, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(db, "db");
        CheckDao.INSTANCE.save(db, schema);
    }
}
