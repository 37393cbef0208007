/*
 * Builds a map of extra request parameters from the delegate's current filter state each time it
 * is invoked. The map holds the selected option's key and value, the selected choice's key and
 * value, and a withGoods flag.
 */
package com.garnoren.app.android.ui.main.anchors;

import app.bean.GlobalOptions;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExtraParamsSupplier extends Lambda<HashMap<String, Object>> implements Function0<HashMap<String, Object>> {
    final HotVideoPageDelegate presenter;

    ExtraParamsSupplier(HotVideoPageDelegate hotVideoDelegate) {
        super(0);
        this.presenter = hotVideoDelegate;
    }

    @Override
    public final HashMap<String, Object> invoke() {
        // A new map on each call, so entries from an earlier selection are never carried over.
        HashMap<String, Object> map = new HashMap<>();
        GlobalOptions.Option option = HotVideoPageDelegate.getSelectedOption(this.presenter);
        if (option != null) {
            map.put(option.getKey(), option.getValue());
        }
        // Put after the option, so if both share a key the choice's value wins.
        GlobalOptions.Choice choice = HotVideoPageDelegate.getSelectedChoice(this.presenter);
        if (choice != null) {
            map.put(choice.getKey(), choice.getValue());
        }
        // Put only when true, so an unset flag leaves the key out rather than sending false.
        if (HotVideoPageDelegate.isWithGoods(this.presenter)) {
            map.put("withGoods", HotVideoPageDelegate.isWithGoods(this.presenter));
        }
        return map;
    }
}
