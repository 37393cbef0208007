/*
 * Keeps a header row's clear button in step with its text field. After each edit, the button is
 * hidden when the text is null, empty or only whitespace, and shown otherwise. Only
 * afterTextChanged acts; the two other callbacks are empty.
 */
package com.garnoren.app.android.ui.main.hotvideo.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.ids.ViewIds;
import app.view.ViewExtensionsKt;

public final class ClearButtonWatcher implements TextWatcher {
    /**
     * The row whose item view holds the clear button; the button is looked up by id on every
     * change rather than cached.
     */
    final HeaderViewHolder holder;

    ClearButtonWatcher(HeaderViewHolder headerViewHolder) {
        this.holder = headerViewHolder;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // isBlank treats whitespace-only text as empty, so typing only spaces still hides the
        // button.
        if (editable == null || StringsKt.isBlank(editable)) {
            View view = this.holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            ImageView imageView = (ImageView) view.findViewById(ViewIds.clearBtn);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "itemView.clearBtn");
            ViewExtensionsKt.hide(imageView);
            return;
        }
        View view2 = this.holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
        ImageView imageView2 = (ImageView) view2.findViewById(ViewIds.clearBtn);
        Intrinsics.checkExpressionValueIsNotNull(imageView2, "itemView.clearBtn");
        ViewExtensionsKt.show(imageView2);
    }
}
