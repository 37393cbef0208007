/*
 * Describes the tb_check table for the shared TableDao code: its ordered column list, table name
 * and the row mapper that turns beans into rows and rows back into beans.
 */
package com.garnoren.app.android.environment.database;

import app.bean.CheckVideoDataBean;
import app.bean.VideoRowMapper;

public final class CheckDao extends TableDao<CheckVideoDataBean> {

    public static final CheckDao INSTANCE = new CheckDao();

    /**
     * Order matters: aweme_id comes first, so it becomes the text primary key and the lookup
     * column for queryById and deleteById. The mapper's toValues output is bound in this same
     * order.
     */
    private static final String[] COLUMNS = {"aweme_id", "uid", "coverUrl",
            "desc", "time", "play_count", "digg_count",
            "updateTime", "createTime",
            "digg_rate", "comment_count",
            "share_count", "forward_count", "forward_rate",
            "share_rate", "nickname",
            "avatar", "serverCategory",
            "categoryBg", "categoryColor",
            "checkTime", "isDel"};

    private CheckDao() {
    }

    @Override
    public String[] getColumns() {
        return COLUMNS;
    }

    @Override
    public String getTableName() {
        return "tb_check";
    }

    @Override
    public DBModule.SQLTransformer<CheckVideoDataBean> getTransformer() {
        return VideoRowMapper.INSTANCE;
    }
}
