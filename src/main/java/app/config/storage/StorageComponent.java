/*
 * Wraps the application context from AppCore so that permission checks, clipboard access and
 * notification settings work without an activity. Every method fetches the context and the system
 * service anew on each call. Each one tolerates a missing service: reading the clipboard then
 * returns null, copying does nothing and the notification check reports enabled.
 */
package app.config.storage;

import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import app.config.AppCore;
import app.config.ConfigBuilder;
import app.library.ui.Feature;

/**
 * The system services the app asks about: permissions, the clipboard and notifications.
 */
public final class StorageComponent extends Feature {

    public StorageComponent(ConfigBuilder builder) {
        super(builder);
    }

    private Context getContext() {
        return AppCore.INSTANCE.getApplication();
    }

    public final boolean hasPermission(String permission) {
        return getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The text of the clipboard's first item, or null when the clipboard holds none.
     */
    public final String getClipboardText() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        CharSequence text = clip.getItemAt(0).getText();
        return text != null ? text.toString() : null;
    }

    public final void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The clip gets no label; only its text matters, and getClipboardText reads back just
            // the first item's text.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    public final boolean areNotificationsEnabled() {
        NotificationManager manager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing manager is reported as enabled rather than disabled.
        return manager == null || manager.areNotificationsEnabled();
    }

    public final void openNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
        // Needed because the context is the application, not an activity; starting an activity
        // from a non-activity context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }
}
