/*
 * Turns a JSON array of chart points into an AwemeTrend whose shape depends on index: indexes 0, 1
 * and 2 need exactly 24, 7 or 30 parsed points and give null otherwise, while index 3 places
 * points into 24 hour slots. Each element goes through parseChartPoint, and non-object elements
 * and points it rejects are dropped.
 */
package app.bean

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import app.bean.ChartPointParserKt.parseChartPoint

object ProductGroupParser {
    @JvmStatic
    fun parseGroup(index: Int, array: JSONArray?): AwemeTrend? {
        if (array == null) return null

        if (index == 0) {
            val list = array.filterIsInstance<JSONObject>().mapNotNull { parseChartPoint(it) }
            // The count is taken after dropping, so 25 objects with one unparseable point still
            // give 24 and pass.
            if (list.size != 24) {
                return null
            }
            return AwemeTrend(index, list.toTypedArray())
        } else if (index == 1) {
            val list = array.filterIsInstance<JSONObject>().mapNotNull { parseChartPoint(it) }
            if (list.size != 7) {
                return null
            }
            return AwemeTrend(index, list.toTypedArray())
        } else if (index == 2) {
            val list = array.filterIsInstance<JSONObject>().mapNotNull { parseChartPoint(it) }
            if (list.size != 30) {
                return null
            }
            return AwemeTrend(index, list.toTypedArray())
        } else if (index == 3) {
            val list = array.filterIsInstance<JSONObject>().mapNotNull { parseChartPoint(it) }
            // 按数据点的时刻放入 24 个槽位，没有数据的槽位保持 NONE
            val buffer = MutableList<ChartPoint>(24) { NoneOption.NONE }
            // A time of "07" lands in slot 7, a non-numeric time is skipped, and a later point
            // with the same hour overwrites an earlier one.
            list.forEach { point ->
                point.time.toIntOrNull()?.let { hour ->
                    buffer[hour] = point
                }
            }

            return AwemeTrend(index, buffer.toTypedArray())
        }
        // Any other index, negatives included, gives null.
        return null
    }
}
