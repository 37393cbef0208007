/*
 * Click callback for a header row that empties the row's input field by setting its text to an
 * empty string. If ClearButtonWatcher is attached to the same field, that edit then hides the
 * clear button.
 */
package com.garnoren.app.android.ui.main.hotvideo.listener;

import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ids.ViewIds;

final class ClearInputHandler extends Lambda<Unit> implements Function1<View, Unit> {
    final HeaderViewHolder holder;

    ClearInputHandler(HeaderViewHolder headerViewHolder) {
        super(1);
        this.holder = headerViewHolder;
    }

    @Override
    public Unit invoke(View obj) {
        // Runs onClick and returns Unit, so the handler can be passed wherever a one-argument
        // function of a view is expected.
        onClick(obj);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "it");
        View view2 = this.holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
        ((EditText) view2.findViewById(ViewIds.inputTxt)).setText("");
    }
}
