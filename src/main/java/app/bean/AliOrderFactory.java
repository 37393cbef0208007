/*
 * Turns one fastjson object into an AliOrderBean and fills display defaults for absent keys so
 * that the bean's non-null fields are always set. Only a null input or a missing image link makes
 * it return null. Every other key is optional.
 */
package app.bean;

import android.graphics.Color;

import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.utils.FormatUtils;

public final class AliOrderFactory {
    public static final AliOrderBean parseAliOrder(JSONObject jsonObject) {
        if (jsonObject==null)
            return null;
        // 图片链接
        String pic = jsonObject.getString("pic");
        // An order without an image link is discarded entirely instead of defaulted.
        if (pic==null)
            return null;
        // 商品标题
        String productTitle = jsonObject.getString("productTitle");
        if (productTitle==null)
            productTitle = "--";
        // 商品频道
        String productChannel = jsonObject.getString("productChannel");
        if (productChannel==null)
            productChannel = "未知渠道";
        // 订单状态
        String productStatus = jsonObject.getString("productStatus");
        // 订单状态文字颜色
        Integer productStatusColor = FormatUtils.INSTANCE.parseColorOrNull(jsonObject.getString("productStatusColor"));
        if (productStatusColor==null)
            productStatusColor = Color.WHITE;
        // 订单状态背景颜色
        Integer productStatusBgColor = FormatUtils.INSTANCE.parseColorOrNull(jsonObject.getString("productStatusBgColor"));
        if (productStatusBgColor==null)
            productStatusBgColor = Color.BLACK;
        // 支付价格
        String pay = jsonObject.getString("pay");
        if (pay==null) {
            pay = "--";
        }
        // 佣金比例
        String commissionRatio = jsonObject.getString("commissionRatio");
        if (commissionRatio==null)
            commissionRatio = "--";
        // 预计奖励
        String estimateCommission = jsonObject.getString("estimateCommission");
        if (estimateCommission==null)
            estimateCommission = "--";
        // 确认收货时间
        String considerTime = jsonObject.getString("considerTime");
        if (considerTime==null)
            considerTime = "--";
        // 下单时间
        String payTime = jsonObject.getString("payTime");
        // The order time gets its own placeholder text rather than "--".
        if (payTime==null)
            payTime = "未知事件";
        return new AliOrderBean(
                pic,
                productTitle,
                productChannel,
                productStatus,
                productStatusColor,
                productStatusBgColor,
                pay,
                commissionRatio,
                estimateCommission,
                considerTime,
                payTime
        );
    }
}
