/*
 * Turns one JSON video object into a MonitorVideoBean. It returns null when the object is null or
 * any of videoId, dyUid, createTime, period, multiple, pid or openType is missing. title and
 * videoUrl may stay null. income and consume fall back to "--", and playCountPerHundred falls back
 * to 5000.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

import kotlin.text.StringsKt;

public final class VideoParserKt {

    public static final MonitorVideoBean parseVideo(JSONObject obj) {
        if (obj == null) return null;

        String ratio = obj.getString("ratio");
        if (ratio == null) ratio = "--";
        String orderValue = StringsKt.replace(ratio, "%", "", false);
        Double orderNum = StringsKt.toDoubleOrNull(orderValue);
        // Same rule as the summary parser: "8%" gives false, while "-1%", "0" or "--" give true.
        boolean isRatioNegative = (orderNum == null || orderNum <= 0);

        String videoId = obj.getString("videoId");
        if (videoId == null) return null;

        String dyUid = obj.getString("dyUid");
        if (dyUid == null) return null;

        String title = obj.getString("title");
        String createTime = obj.getString("createTime");
        if (createTime == null) return null;

        String income = obj.getString("orderIncome");
        if (income == null) income = "--";

        String consume = obj.getString("estimateConsume");
        if (consume == null) consume = "--";

        Long period = obj.getLong("period");
        if (period == null) return null;

        Integer multiple = obj.getInteger("multiple");
        if (multiple == null) return null;

        String videoUrl = obj.getString("videoUrl");

        String pid = obj.getString("pid");
        if (pid == null) return null;

        Integer playCountPerHundred = obj.getInteger("playCountPerHundred");
        int playCountPerHundred2 = (playCountPerHundred != null) ? playCountPerHundred.intValue() : 5000;

        Integer openType = obj.getInteger("openType");
        if (openType == null) return null;

        // period, multiple and openType are unboxed here. The null checks above keep that unboxing
        // from throwing.
        return new MonitorVideoBean(
                videoId,
                dyUid,
                title,
                createTime,
                income,
                consume,
                ratio,
                isRatioNegative,
                period,
                multiple,
                videoUrl,
                pid,
                playCountPerHundred2,
                openType
        );
    }
}
