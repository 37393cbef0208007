/*
 * Maps a JSON object onto a MonitorCountBean by reading nine integer keys with fastjson's
 * getIntValue, which yields 0 for absent keys, so only a null object gives null.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

public final class MonitorCountFactory {
    public static final MonitorCountBean parseMonitorCount(JSONObject jsonObject) {
        if (jsonObject==null)
            return null;
        int cardLevel = jsonObject.getIntValue("cardLevel");
        int lastCount = jsonObject.getIntValue("lastCount");
        int totalCount = jsonObject.getIntValue("totalCount");
        // usedCount is read from the key "usedValue", while every other field's key matches its
        // name.
        int usedCount = jsonObject.getIntValue("usedValue");
        int lastGoodsCount = jsonObject.getIntValue("lastGoodsCount");
        int totalGoodsCount = jsonObject.getIntValue("totalGoodsCount");
        int usedGoodsCount = jsonObject.getIntValue("usedGoodsCount");
        int silverGoodCount = jsonObject.getIntValue("silverGoodCount");
        int goldGoodCount = jsonObject.getIntValue("goldGoodCount");
        // cardLevel is read first but passed seventh, matching the constructor's parameter order.
        return new MonitorCountBean(
                lastCount,
                totalCount,
                usedCount,
                lastGoodsCount,
                totalGoodsCount,
                usedGoodsCount,
                cardLevel,
                silverGoodCount,
                goldGoodCount
        );
    }
}
