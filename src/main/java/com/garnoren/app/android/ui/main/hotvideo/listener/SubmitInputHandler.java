/*
 * Click callback for a header row's submit control. It builds a search-page route from the input
 * field's current text, with 0 as the second argument, and hands it to the row's dispatchEvent.
 * This is the same dispatch as InputEditorActionListener, except that the field keeps its focus.
 */
package com.garnoren.app.android.ui.main.hotvideo.listener;

import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ids.ViewIds;
import app.intent.Routes;

final class SubmitInputHandler extends Lambda<Unit> implements Function1<View, Unit> {
    final HeaderViewHolder holder;

    SubmitInputHandler(HeaderViewHolder headerViewHolder) {
        super(1);
        this.holder = headerViewHolder;
    }

    @Override
    public Unit invoke(View obj) {
        onClick(obj);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "it");
        HeaderViewHolder headerViewHolder = this.holder;
        Routes routes = Routes.INSTANCE;
        View view2 = headerViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
        EditText editText = (EditText) view2.findViewById(ViewIds.inputTxt);
        Intrinsics.checkExpressionValueIsNotNull(editText, "itemView.inputTxt");
        // The text is not filtered here, so an empty field still dispatches a route with an empty
        // query.
        headerViewHolder.dispatchEvent(routes.searchPage(editText.getText().toString(), Integer.valueOf(0)));
    }
}
