package com.garnoren.app.android.ui.main.tab;

import android.content.Context;

import app.android.status.page.StatusPage;

/**
 * Status page whose content is a MonitorTiktokPageDelegate built from the same context.
 */
public final class TabListAdapter extends StatusPage {
    public TabListAdapter(Context context) {
        super(context, new MonitorTiktokPageDelegate(context));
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
