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

    /**
     * Parameters handed to this page (DouPlusPage's "select" with the account or video to show)
     * go to the delegate.
     */
    @Override
    public void onParams(Object... params) {
        getDelegate().update(params);
    }
}
