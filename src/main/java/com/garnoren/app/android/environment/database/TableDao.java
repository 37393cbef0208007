/*
 * Generic SQL for one table, built from three values a subclass supplies: the table name, an
 * ordered column list and a transformer between rows and objects. The first column is the primary
 * key in createTable and the key used by queryById and deleteById. Writes use replace into, so
 * saving an object whose key already exists overwrites that row. Apart from createTable, each
 * method catches any Throwable, prints it and returns normally; on failure count gives 0 and the
 * list and id queries give null.
 */
package com.garnoren.app.android.environment.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class TableDao<T> {

    /**
     * Table and column names are concatenated into SQL unescaped, so they must be valid SQLite
     * identifiers.
     */
    abstract public String getTableName();

    /**
     * This order fixes both the table layout and the order in which save binds values. Index 0 is
     * the key.
     */
    abstract public String[] getColumns();

    abstract public DBModule.SQLTransformer<T> getTransformer();

    public final void deleteAll(SQLiteDatabase db) {
        Intrinsics.checkParameterIsNotNull(db, "db");
        try {
            StringBuilder builder = new StringBuilder();
            String sql = "delete from " + getTableName();
            builder.append(sql);
            String sql2 = builder.toString();
            Intrinsics.checkExpressionValueIsNotNull((Object) sql2, "StringBuilder().apply(builderAction).toString()");
            db.execSQL(sql2);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void save(SQLiteDatabase db, T value) {
        Intrinsics.checkParameterIsNotNull(db, "db");
        try {
            DBModule.SQLTransformer<T> transformer = getTransformer();
            String[] columns = getColumns();
            StringBuilder builder = new StringBuilder();
            // With columns {a, b} and table t, this builds replace into t(a,b) values (?, ?): one
            // placeholder per column.
            String sql = "replace into " + getTableName() + '(';
            builder.append(sql);
            // joinToString with limit -1 joins every column with commas and no prefix or suffix,
            // so the "..." truncation marker never appears.
            builder.append(ArraysKt.joinToString(columns, ",", "", "", -1, "...", null));
            builder.append(") values (");
            boolean isFirst = true;
            int length = columns.length;
            for (int index = 0; index < length; index++) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    builder.append(", ");
                }
                builder.append("?");
            }
            builder.append(")");
            String sql2 = builder.toString();
            Intrinsics.checkExpressionValueIsNotNull((Object) sql2, "StringBuilder().apply(builderAction).toString()");
            // toValues must return one value per column, in column order, to fill the
            // placeholders.
            db.execSQL(sql2, transformer.toValues(value));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void deleteById(SQLiteDatabase db, String id) {
        Intrinsics.checkParameterIsNotNull(db, "db");
        Intrinsics.checkParameterIsNotNull(id, "id");
        try {
            StringBuilder builder = new StringBuilder();
            // Deletes by the first column. If no row matches, nothing changes and no error is
            // raised.
            String sql = "delete from " + getTableName() + " where " + getColumns()[0] + " = ?";
            builder.append(sql);
            String sql2 = builder.toString();
            Intrinsics.checkExpressionValueIsNotNull((Object) sql2, "StringBuilder().apply(builderAction).toString()");
            db.execSQL(sql2, new String[]{id});
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other methods, this one lets failures propagate. That includes an existing table,
     * since the statement has no if not exists clause.
     */
    public final void createTable(SQLiteDatabase db) {
        Intrinsics.checkParameterIsNotNull(db, "db");

        StringBuilder builder = new StringBuilder();
        builder.append("create table " + getTableName() + '(');

        // the first column is the primary key, every column is stored as text
        boolean isFirst = true;
        String[] columns = getColumns();
        int length = columns.length;
        for (int index = 0; index < length; index++) {
            String field = columns[index];
            if (isFirst) {
                // Example: columns {dyUid, nickname} on table t yield create table t(dyUid text
                // primary key, nickname text).
                builder.append(field + " text primary key");
                isFirst = false;
            } else {
                builder.append(", " + field + " text");
            }
        }
        builder.append(")");

        String sql = builder.toString();
        Intrinsics.checkExpressionValueIsNotNull(sql, "StringBuilder().apply(builderAction).toString()");
        db.execSQL(sql);
    }

    public final int count(SQLiteDatabase db) {
        Intrinsics.checkParameterIsNotNull(db, "db");

        Cursor cursor = null;
        try {
            // Counts by fetching every row and reading the cursor size. An empty table gives 0,
            // and so does any failure.
            cursor = db.rawQuery("select * from " + getTableName(), null);
            Intrinsics.checkExpressionValueIsNotNull((Object) cursor, "cursor");
            return cursor.getCount();
        } catch (Throwable e) {
            e.printStackTrace();
            return 0;
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public final List<T> queryAll(SQLiteDatabase db) {
        Intrinsics.checkParameterIsNotNull(db, "db");

        Cursor cursor = null;
        try {
            // Without order by, rows come back in whatever order SQLite returns them. Rows the
            // transformer maps to null are skipped.
            cursor = db.rawQuery("select * from " + getTableName(), new String[]{});
            LinkedList<T> list = new LinkedList<T>();
            DBModule.SQLTransformer<T> transformer = getTransformer();
            while (cursor.moveToNext()) {
                Intrinsics.checkExpressionValueIsNotNull((Object) cursor, "cursor");
                T result = transformer.fromCursor(cursor);
                if (result != null) {
                    list.add(result);
                }
            }
            return list;
        } catch (Throwable e) {
            e.printStackTrace();
            // Null, not an empty list, signals failure, so callers must tell the two apart.
            return null;
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    // pages hold 20 rows each
    public final List<T> queryPage(SQLiteDatabase db, int page) {
        Intrinsics.checkParameterIsNotNull(db, "db");

        Cursor cursor = null;
        try {
            // page is zero based: page 0 reads rows 0 to 19, and page 2 skips 40 rows and reads up
            // to 20 more. With no order by, which rows fall on a page depends on SQLite's return
            // order.
            cursor = db.rawQuery("select * from " + getTableName() + " limit " + 20 + " offset ?", new String[]{String.valueOf(page * 20)});
            LinkedList<T> list = new LinkedList<T>();
            DBModule.SQLTransformer<T> transformer = getTransformer();
            while (cursor.moveToNext()) {
                Intrinsics.checkExpressionValueIsNotNull((Object) cursor, "cursor");
                T result = transformer.fromCursor(cursor);
                if (result != null) {
                    list.add(result);
                }
            }
            return list;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public final T queryById(SQLiteDatabase db, String id) {
        Intrinsics.checkParameterIsNotNull(db, "db");
        Intrinsics.checkParameterIsNotNull(id, "id");

        Cursor cursor = null;
        try {
            // The key column is text, so id is compared as a string. The first row that maps to
            // non-null is returned; null means no match or an error.
            cursor = db.rawQuery("select * from " + getTableName() + " where " + getColumns()[0] + "=?", new String[]{id});
            DBModule.SQLTransformer<T> transformer = getTransformer();
            while (cursor.moveToNext()) {
                Intrinsics.checkExpressionValueIsNotNull((Object) cursor, "cursor");
                T result = transformer.fromCursor(cursor);
                if (result != null) {
                    return result;
                }
            }
            return null;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
