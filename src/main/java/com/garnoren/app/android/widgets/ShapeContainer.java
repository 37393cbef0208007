package com.garnoren.app.android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose background carries a shape (buttons, badges and tags of the list rows and
 * dialogs).
 */
public class ShapeContainer extends FrameLayout {
    public ShapeContainer(Context context) {
        super(context);
    }

    public ShapeContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
