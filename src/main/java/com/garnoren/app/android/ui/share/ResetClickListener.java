package com.garnoren.app.android.ui.share;

import android.view.View;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * Reloads templates from scratch on tap.
 */
final class ResetClickListener extends k implements l {
    final ShareUI $ui;

    ResetClickListener(ShareUI shareUI) {
        super(1);
        this.$ui = shareUI;
    }

    @Override
    public Object a(Object arg) {
        onClick((View) arg);
        return x.a;
    }

    public final void onClick(View view) {
        j.b(view, "it");
        this.$ui.getPresenter().reset();
    }
}
