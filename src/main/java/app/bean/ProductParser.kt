/*
 * Maps one product JSON object into a GoodData. Only product_id is required: a null object or a
 * missing id gives null. Every other field is optional or falls back to a default, so a sparse
 * object still produces a product.
 */
package app.bean

import com.alibaba.fastjson.JSONObject
import com.garnoren.app.android.utils.FormatUtils

object ProductParser {
    /**
     * 解析单个商品信息。
     * @return 如果解析失败或缺少必需字段，返回 null。
     */
    @JvmStatic
    fun parseProduct(json: JSONObject?): GoodData? {
        if (json == null) return null

        // 提取必需字段
        val productId = json.getString("product_id") ?: return null

        // 提取可选/带默认值字段
        val imageUrl = json.getString("image")
        val title = json.getString("title") ?: "没有商品标题"
        // Prices stay as raw strings, and only absence is replaced, so a non-numeric price passes
        // through unchanged.
        val currentPrice = json.getString("price") ?: "0.0"
        val marketPrice = json.getString("market_price") ?: "0.0"

        // 解析属性 (attributes)
        val attrArray = json.getJSONArray("attributes")
        // Non-string entries are dropped, and with no attributes key the array stays null rather
        // than empty.
        val attributesArray = attrArray?.filterIsInstance<String>()?.toTypedArray()

        // 解析 UI 相关字段，颜色解析失败时回退到 -65536
        val serverCategory = json.getString("serverCategory")
        val categoryBgColor = FormatUtils.INSTANCE.parseColorOrNull(json.getString("categoryBg")) ?: -0x10000
        val categoryColor = FormatUtils.INSTANCE.parseColorOrNull(json.getString("categoryColor")) ?: -0x10000

        // 解析优惠券与布尔字段
        val coupons = json.getString("coupon")
        // getBooleanValue yields false for an absent key, so both flags default to false.
        val isMonitor = json.getBooleanValue("isMonitor")
        val isRank = json.getBooleanValue("isRank")

        // 返回最终的 GoodData 对象
        return GoodData(
            productId,
            imageUrl,
            title,
            currentPrice,
            marketPrice,
            attributesArray,
            serverCategory,
            categoryBgColor,
            categoryColor,
            coupons,
            isMonitor,
            isRank
        )
    }
}
