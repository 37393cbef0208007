/*
 * Describes the user table for TableDao: its table name, six text columns and the row mapper.
 * dyUid comes first, so it is the primary key and the lookup column.
 */
package com.garnoren.app.android.environment.database;

import app.bean.TiktokUser;
import app.bean.TiktokUserRowMapper;

public final class UserDao extends TableDao<TiktokUser> {

    public static final UserDao INSTANCE = new UserDao();

    private static final String[] COLUMNS = {"dyUid", "dyUniqueId", "nickname", "avatar",
            "cookie", "expired"};

    private UserDao() {
    }

    @Override
    public String[] getColumns() {
        return COLUMNS;
    }

    @Override
    public String getTableName() {
        return "tb_tiktok_user";
    }

    @Override
    public DBModule.SQLTransformer<TiktokUser> getTransformer() {
        return TiktokUserRowMapper.ROW_MAPPER;
    }
}
