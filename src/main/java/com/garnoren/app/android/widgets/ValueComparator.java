/*
 * Kotlin Function2 wrapper around compare. invoke casts both untyped arguments to ChartPoint, so
 * arguments of other types throw ClassCastException.
 */
package com.garnoren.app.android.widgets;

import app.bean.ChartPoint;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Orders ChartPoint items by ascending count, as a two-argument function object.
 */
final class ValueComparator extends Lambda implements Function2 {
    public static final ValueComparator INSTANCE = new ValueComparator();

    ValueComparator() {
        super(2);
    }

    public final int compare(ChartPoint a, ChartPoint b) {
        Intrinsics.checkParameterIsNotNull(a, "a");
        Intrinsics.checkParameterIsNotNull(b, "b");
        // Counts 3 and 5 give -1, counts 5 and 3 give 1, and equal counts give 0.
        return a.getCount() > b.getCount() ? 1 : a.getCount() < b.getCount() ? -1 : 0;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return compare((ChartPoint) first, (ChartPoint) second);
    }
}
