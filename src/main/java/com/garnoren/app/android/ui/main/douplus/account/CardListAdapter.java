package com.garnoren.app.android.ui.main.douplus.account;

import android.content.Context;

import app.android.status.page.StatusPage;

/**
 * Status page whose content is an AliAccountPage built from the same context.
 */
public final class CardListAdapter extends StatusPage {
    public CardListAdapter(Context context) {
        super(context, new AliAccountPage(context));
    }
}
