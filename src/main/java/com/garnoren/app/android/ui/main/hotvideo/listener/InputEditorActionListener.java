/*
 * Handles the action key on a header row's input field. For the search action, it drops focus from
 * the field and dispatches a search-page route built from the field's current text, with 0 as the
 * second argument. Any other action returns false, so default handling continues.
 */
package com.garnoren.app.android.ui.main.hotvideo.listener;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ids.ViewIds;
import app.intent.Routes;

final class InputEditorActionListener implements TextView.OnEditorActionListener {
    final HeaderViewHolder holder;

    InputEditorActionListener(HeaderViewHolder headerViewHolder) {
        this.holder = headerViewHolder;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is the search IME action
        if (i != 3) {
            return false;
        }
        // Focus is cleared before the route is dispatched; the field is then looked up a second
        // time to read its text.
        View view = this.holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        ((EditText) view.findViewById(ViewIds.inputTxt)).clearFocus();
        HeaderViewHolder headerViewHolder = this.holder;
        Routes routes = Routes.INSTANCE;
        View view2 = headerViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
        EditText editText = (EditText) view2.findViewById(ViewIds.inputTxt);
        Intrinsics.checkExpressionValueIsNotNull(editText, "itemView.inputTxt");
        headerViewHolder.dispatchEvent(routes.searchPage(editText.getText().toString(), Integer.valueOf(0)));
        // Returning true marks the search action as consumed, so it is not handled further.
        return true;
    }
}
