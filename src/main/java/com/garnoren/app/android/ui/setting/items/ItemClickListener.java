package com.garnoren.app.android.ui.setting.items;

import android.view.View;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * Adapts a one-argument view click callback to the owning settings item's onClick, returning the
 * unit value.
 */
final class ItemClickListener extends k implements l {
    final SettingItem $item;

    ItemClickListener(SettingItem settingItem) {
        super(1);
        this.$item = settingItem;
    }

    @Override
    public Object a(Object arg) {
        onClick((View) arg);
        return x.a;
    }

    public final void onClick(View view) {
        j.b(view, "it");
        SettingItem settingItem = this.$item;
        settingItem.onClick();
    }
}
