/*
 * A zero-argument function that builds request parameters for a product. Each call returns a new
 * map with a single product_id entry, read from the delegate's good id at that moment.
 */
package com.garnoren.app.android.ui.gooddetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

final class GoodDetailProductParams extends Lambda<HashMap<String, Object>> implements Function0<HashMap<String, Object>> {
    @Override
    public final HashMap<String, Object> invoke() {
        HashMap<String, Object> productMap = new HashMap<>();
        // The value is read on every invocation rather than captured once, so it reflects the
        // delegate's current good id.
        productMap.put("product_id", GoodDetailPageDelegate.getGoodId(this.delegate));
        return productMap;
    }

    GoodDetailProductParams(GoodDetailPageDelegate d) {
        // The arity passed to Lambda is zero, to match Function0.
        super(0);

        this.delegate = d;
    }

    final GoodDetailPageDelegate delegate;
}
