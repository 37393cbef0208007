/*
 * Builds the request parameters for a rank list from the delegate's current state on each call:
 * the selected category's key and value when one exists, then the rank type, then a time type.
 */
package com.garnoren.app.android.ui.main.rank;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.bean.MonitorOption;

final class RankParamsBuilder extends Lambda<HashMap<String, String>> implements Function0<HashMap<String, String>> {
    final RankAnchorPageDelegate owner;

    RankParamsBuilder(RankAnchorPageDelegate rankAnchorPageDelegate) {
        super(0);
        this.owner = rankAnchorPageDelegate;
    }

    @Override
    public final HashMap<String, String> invoke() {
        HashMap<String, String> hashMap = new HashMap<>();
        MonitorOption selectCategory = RankAnchorPageDelegate.getSelectCategory(this.owner);
        if (selectCategory != null) {
            hashMap.put(selectCategory.getKey(), selectCategory.getValue());
        }
        // This is written after the category entry, so a category whose key is "rankType" is
        // overwritten here.
        hashMap.put("rankType", RankAnchorPageDelegate.getRankType(this.owner));
        int selectRankTime = RankAnchorPageDelegate.getSelectRankTime(this.owner);
        // Maps the selected time 1 to "day", 2 to "week" and 3 to "month"; any other value, for
        // example 0, gives "all".
        hashMap.put("timeType", selectRankTime != 1 ? selectRankTime != 2 ? selectRankTime != 3 ? "all" : "month" : "week" : "day");
        return hashMap;
    }
}
