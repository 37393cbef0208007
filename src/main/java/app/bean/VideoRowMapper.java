/*
 * Maps rows of the video table to CheckVideoDataBean objects and back for DBModule. fromCursor
 * reads each column by name from the cursor's current row and builds a VideoData plus its check
 * time. toValues flattens a bean into a positional value array. Colour columns are parsed with
 * FormatUtils with fixed fallbacks, and the isDel flag is stored as the text "true" or "false".
 */
package app.bean;

import android.database.Cursor;

import com.garnoren.app.android.environment.database.DBModule;
import com.garnoren.app.android.utils.FormatUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 视频表转换器
 */
public final class VideoRowMapper implements DBModule.SQLTransformer<CheckVideoDataBean> {

    /**
     * Holds no state, so the one INSTANCE can be shared across queries.
     */
    public static final VideoRowMapper INSTANCE = new VideoRowMapper();

    private VideoRowMapper() { }

    @Override
    public CheckVideoDataBean fromCursor(Cursor cursor) {
        // When parseColorOrNull gives null, the int colour below falls back to 0xFFFF0000 and the
        // string to "#FF0000". The raw text is read separately on the next line.
        Integer categoryBg = FormatUtils.INSTANCE.parseColorOrNull(cursor.getString(cursor.getColumnIndex("categoryBg")));
        // A stored value that parseColorOrNull rejects keeps its text here while the int takes the
        // fallback. So the int and string forms of the colour can disagree.
        String categoryBgStr = cursor.getString(cursor.getColumnIndex("categoryBg"));
        Integer categoryColor = FormatUtils.INSTANCE.parseColorOrNull(cursor.getString(cursor.getColumnIndex("categoryColor")));
        String categoryColorStr = cursor.getString(cursor.getColumnIndex("categoryColor"));
        // The time argument is always null here, whatever the time column holds. The boolean after
        // share_rate is always false.
        VideoData videoData = new VideoData(
                cursor.getString(cursor.getColumnIndex("aweme_id")),
                cursor.getString(cursor.getColumnIndex("uid")),
                cursor.getString(cursor.getColumnIndex("coverUrl")),
                cursor.getString(cursor.getColumnIndex("desc")),
                /*time=*/null,
                cursor.getString(cursor.getColumnIndex("play_count")),
                cursor.getString(cursor.getColumnIndex("digg_count")),
                cursor.getString(cursor.getColumnIndex("updateTime")),
                cursor.getString(cursor.getColumnIndex("createTime")),
                cursor.getString(cursor.getColumnIndex("digg_rate")),
                cursor.getString(cursor.getColumnIndex("comment_count")),
                cursor.getString(cursor.getColumnIndex("share_count")),
                cursor.getString(cursor.getColumnIndex("forward_count")),
                cursor.getString(cursor.getColumnIndex("forward_rate")),
                cursor.getString(cursor.getColumnIndex("share_rate")),
                false,
                cursor.getString(cursor.getColumnIndex("nickname")),
                cursor.getString(cursor.getColumnIndex("avatar")),
                cursor.getString(cursor.getColumnIndex("serverCategory")),
                categoryBg != null ? categoryBg.intValue() : 0xFFFF0000,
                categoryBgStr != null ? categoryBgStr : "#FF0000",
                categoryColor != null ? categoryColor.intValue() : 0xFFFFFFFF,
                categoryColorStr != null ? categoryColorStr : "#FFFFFF",
                Intrinsics.areEqual(cursor.getString(cursor.getColumnIndex("isDel")), "true"),
                // 16: time 使用默认值
                16,
                null
        );
        // checkTime comes from its own column and is kept beside the VideoData, not inside it.
        return new CheckVideoDataBean(
                videoData,
                cursor.getString(cursor.getColumnIndex("checkTime"))
        );
    }

    @Override
    public Object[] toValues(CheckVideoDataBean obj) {
        // Each entry's index decides its column, so reordering or inserting entries moves data
        // into the wrong columns, even though fromCursor reads by name. The last entry,
        // String.valueOf(isDel), gives "true" or "false", which fromCursor compares against
        // "true", so the flag survives a round trip.
        return new Object[] {
                obj.getData().getAwemeId(),
                obj.getData().getUid(),
                obj.getData().getCoverUrl(),
                obj.getData().getDesc(),
                obj.getData().getTime(),
                obj.getData().getPlayCount(),
                obj.getData().getDiggCount(),
                obj.getData().getUpdateTime(),
                obj.getData().getCreateTime(),
                obj.getData().getDiggRate(),
                obj.getData().getCommentCount(),
                obj.getData().getShareCount(),
                obj.getData().getForwardCount(),
                obj.getData().getForwardRate(),
                obj.getData().getShareRate(),
                obj.getData().getNickname(),
                obj.getData().getAvatar(),
                obj.getData().getServerCategory(),
                obj.getData().getCategoryBgStr(),
                obj.getData().getCategoryColorStr(),
                obj.getCheckTime(),
                String.valueOf(obj.getData().isDel())
        };
    }
}
