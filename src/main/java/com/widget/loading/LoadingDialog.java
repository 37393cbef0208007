package com.widget.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A modal dialog with a spinner and a message, shown while a page waits for work to finish.
 */
public final class LoadingDialog extends Dialog {
    private final TextView messageTxt;

    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        messageTxt = new TextView(context);
        messageTxt.setPadding(padding, 0, 0, 0);
        content.addView(messageTxt);
        setContentView(content);
    }

    public final void show(String message) {
        messageTxt.setText(message);
        show();
    }

    public final void close() {
        if (isShowing()) {
            dismiss();
        }
    }
}
