/*
 * A BasicListAdapter that adds nothing of its own; MaskListBinder creates one on each bind, with
 * the host page as its callback.
 */
package com.garnoren.app.android.ui.main.anchors;

import android.content.Context;

import app.library.ui.BasicListAdapter;

public final class MaskAdapter extends BasicListAdapter {
    public MaskAdapter(Context context, BasicListAdapter.BasicAdapterCallback basicAdapterCallback) {
        super(context, basicAdapterCallback);
    }
}
