package com.garnoren.app.android.widgets;

import base.framework.app.widget.model.DataEntry;

import d.f.a.p;
import d.f.b.j;
import d.f.b.k;

/**
 * Orders DataEntry items by ascending count, as a two-argument function object.
 */
final class ValueComparator extends k implements p {
    public static final ValueComparator INSTANCE = new ValueComparator();

    ValueComparator() {
        // The 2 is the function's arity.
        super(2);
    }

    public final int compare(DataEntry a, DataEntry b) {
        j.b(a, "a");
        j.b(b, "b");
        return a.getCount() > b.getCount() ? 1 : a.getCount() < b.getCount() ? -1 : 0;
    }

    @Override
    public Object a(Object first, Object second) {
        return compare((DataEntry) first, (DataEntry) second);
    }
}
