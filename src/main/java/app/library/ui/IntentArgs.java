/*
 * Wraps an optional Bundle and an optional Intent and writes extras into one of them. The Bundle
 * is preferred, the Intent is the fallback, and when both are null a put does nothing.
 */
package app.library.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class IntentArgs {

    private final Bundle extras;
    private final Intent intent;

    public IntentArgs(Bundle args, Intent intent) {
        super();
        this.extras = args;
        this.intent = intent;
    }

    /**
     * Default-argument form: mask bit 1 drops args and bit 2 drops intent, so mask 3 yields an
     * instance with both null.
     */
    public IntentArgs(Bundle args, Intent intent, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : args, (mask & 2) != 0 ? null : intent);
    }

    public final Bundle getExtras() {
        return extras;
    }

    public final Intent getIntent() {
        return intent;
    }

    public final void putParcelable(String key, Parcelable parcelable) {
        Bundle extras = this.extras;
        // The Bundle takes precedence; when both are set, the Intent gets nothing.
        if (extras != null) {
            extras.putParcelable(key, parcelable);
        } else {
            Intent intent = this.intent;
            if (intent != null) {
                intent.putExtra(key, parcelable);
            }
        }
    }

    public final void putSerializable(String key, Serializable serializable) {
        Bundle extras = this.extras;
        // Same precedence as putParcelable: Bundle first, then Intent, else nothing.
        if (extras != null) {
            extras.putSerializable(key, serializable);
        } else {
            Intent intent = this.intent;
            if (intent != null) {
                intent.putExtra(key, serializable);
            }
        }
    }
}
