/*
 * StatusPage subtype whose presenter is a new GoodsListPresenter built from the same Context.
 */
package app.goods.list;

import android.content.Context;

import app.android.status.page.StatusPage;

public final class ListStatusPage extends StatusPage {
    public ListStatusPage(Context context) {
        super(context, new GoodsListPresenter(context));
    }
}
