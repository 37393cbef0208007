/*
 * Builds the queryAwemeTrend parameters from the owning request's video id, time type index and
 * trend type index.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AwemeTrendParams extends Lambda implements Function1 {
    final AwemeTrendRequest owner;

    AwemeTrendParams(AwemeTrendRequest owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1) {
        fillParams((JSONObject) p1);
        return Unit.INSTANCE;
    }

    public final void fillParams(JSONObject fillParams) {
        String timeType;
        // An unknown time type index sends no "timeType" at all.
        timeTypeBlock: {
            // The receiver check runs inside the labeled block, so it comes before every put.
            Intrinsics.checkParameterIsNotNull(fillParams, "receiver$0");
            fillParams.put("aweme_id", AwemeTrendRequest.getAwemeId(owner));
            // Maps the index to a period name: 0 yesterday, 1 week, 2 month, 3 today; for example,
            // a time type of 2 sends "timeType": "month".
            switch (AwemeTrendRequest.getTimeType(owner)) {
                case 0:
                    timeType = "yesterday";
                    break;
                case 1:
                    timeType = "week";
                    break;
                case 2:
                    timeType = "month";
                    break;
                case 3:
                    timeType = "today";
                    break;
                default:
                    break timeTypeBlock;
            }

            fillParams.put("timeType", timeType);
        }

        // Only trend type 0 adds "trendType": "digg"; any other value leaves the key out, while
        // aweme_id and timeType are unaffected.
        if (AwemeTrendRequest.getTrendType(owner) == 0) {
            fillParams.put("trendType", "digg");
        }

    }
}
