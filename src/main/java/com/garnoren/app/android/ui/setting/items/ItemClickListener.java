/*
 * Adapts a one-argument Kotlin function into a click handler for a settings row, forwarding every
 * click to that row's own onClick.
 */
package com.garnoren.app.android.ui.setting.items;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemClickListener extends Lambda implements Function1 {
    final SettingItem $item;

    ItemClickListener(SettingItem settingItem) {
        super(1);
        this.$item = settingItem;
    }

    @Override
    public Object invoke(Object arg) {
        // The argument is cast to View, so a non-View argument throws ClassCastException; the
        // caller always gets Unit back.
        onClick((View) arg);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "it");
        SettingItem settingItem = this.$item;
        settingItem.onClick();
    }
}
