/*
 * Base for the settings rows. The constructor inflates the row, sets its icon and title, wires the
 * click through ItemClickListener and appends the row to parent, so rows appear in the order they
 * are constructed. Subclasses implement onClick and can use getContext, openPage to launch a deep
 * link, or performAction to hand the row to SettingUI.
 */
package com.garnoren.app.android.ui.setting.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.scheduling.DeepLinkBuilder;
import app.ui.ids.ViewIds;
import app.view.ViewExtensionsKt;

import com.garnoren.app.android.R;
import com.garnoren.app.android.ui.setting.SettingUI;

/**
 * One row of the settings screen: an icon and a title, added to the parent; a click runs the
 * row's onClick.
 */
public abstract class SettingItem {
    private final ViewGroup parent;

    public SettingItem(ViewGroup parent, String title, int iconRes) {
        this.parent = parent;
        // Inflated with attachToRoot false so the parent's layout params apply, then added
        // explicitly below.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_vh_item, parent, false);
        ((ImageView) itemView.findViewById(ViewIds.iconImg)).setImageResource(iconRes);
        ((TextView) itemView.findViewById(ViewIds.titleTxt)).setText(title);
        ViewExtensionsKt.setOnViewClick(itemView, new ItemClickListener(this));
        parent.addView(itemView);
    }

    public abstract void onClick();

    protected final Context getContext() {
        return this.parent.getContext();
    }

    protected final void openPage(DeepLinkBuilder page) {
        page.launch(getContext());
    }

    /**
     * Rows that act on the account (sign out, delete) hand the work to the settings screen.
     */
    protected final void performAction() {
        Context context = getContext();
        // Nothing happens when the parent's context is not a SettingUI.
        if (context instanceof SettingUI) {
            ((SettingUI) context).onItemAction(this);
        }
    }
}
