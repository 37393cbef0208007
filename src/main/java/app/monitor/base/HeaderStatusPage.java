/*
 * StatusPage subtype whose presenter is a new MonitorListPresenter built from the same Context.
 */
package app.monitor.base;

import android.content.Context;

import app.android.status.page.StatusPage;

public final class HeaderStatusPage extends StatusPage {
    public HeaderStatusPage(Context context) {
        super(context, new MonitorListPresenter(context));
    }
}
