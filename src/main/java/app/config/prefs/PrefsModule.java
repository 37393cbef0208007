/*
 * Reads and writes Boolean, String and string-set values in a SharedPreferences passed in by the
 * caller, usually through a PrefsStore obtained from createStore. Every read and write first
 * checks isEnabled: when the module is disabled, reads return null regardless of the default and
 * writes do nothing. Writing null removes the key instead of storing a value.
 */
package app.config.prefs;

import android.content.SharedPreferences;

import app.config.ConfigBuilder;
import app.library.ui.Feature;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsModule extends Feature {
    public PrefsModule(ConfigBuilder configBuilder) {
        super(configBuilder);
        Intrinsics.checkParameterIsNotNull(configBuilder, "builder");
    }

    /**
     * Each call opens a new store for the named preferences file, bound back to this module for
     * all its reads and writes.
     */
    public final PrefsStore createStore(String forkName) {
        Intrinsics.checkParameterIsNotNull(forkName, "forkName");
        return new PrefsStore(forkName, this);
    }

    public final Boolean readBoolean(SharedPreferences sharedPreferences, String key, Boolean defaultValue) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sp");
        Intrinsics.checkParameterIsNotNull(key, "key");
        if (!this.isEnabled()) {
            return null;
        }
        // The contains check is needed because getBoolean only accepts a primitive default; this
        // way a missing key yields the caller's default, which may be null, and the false passed
        // below is never returned for an absent key.
        if (sharedPreferences.contains(key)) {
            return sharedPreferences.getBoolean(key, false);
        }
        return defaultValue;
    }

    public final String readString(SharedPreferences sharedPreferences, String key, String defaultValue) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sp");
        Intrinsics.checkParameterIsNotNull(key, "key");
        if (!this.isEnabled()) {
            return null;
        }
        // Unlike the Boolean and set reads, the default goes straight to getString, which returns
        // it when the key is absent.
        return sharedPreferences.getString(key, defaultValue);
    }

    public final Set<String> readStringSet(SharedPreferences sharedPreferences, String key, Set<String> defaultValue) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sp");
        Intrinsics.checkParameterIsNotNull(key, "key");
        if (!this.isEnabled()) {
            return null;
        }
        // Same pattern as readBoolean: the stored set is returned when the key exists, otherwise
        // the caller's default.
        if (sharedPreferences.contains(key)) {
            return sharedPreferences.getStringSet(key, null);
        }
        return defaultValue;
    }

    public final void writeBoolean(SharedPreferences sharedPreferences, String key, Boolean value) {
        SharedPreferences.Editor editor;
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sp");
        Intrinsics.checkParameterIsNotNull(key, "key");
        if (!this.isEnabled()) {
            return;
        }
        // A null value deletes the key, so a later readBoolean falls back to the caller's default.
        if (value != null) {
            boolean flag = value;
            editor = sharedPreferences.edit().putBoolean(key, flag);
        } else {
            editor = sharedPreferences.edit().remove(key);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after this call already sees the change.
        editor.apply();
    }

    public final void writeString(SharedPreferences sharedPreferences, String key, String value) {
        SharedPreferences.Editor editor;
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sp");
        Intrinsics.checkParameterIsNotNull(key, "key");
        if (!this.isEnabled()) {
            return;
        }
        // A null value deletes the key rather than storing null.
        if (value != null) {
            editor = sharedPreferences.edit().putString(key, value);
        } else {
            editor = sharedPreferences.edit().remove(key);
        }
        editor.apply();
    }

    public final void writeStringSet(SharedPreferences sharedPreferences, String key, Set<String> value) {
        SharedPreferences.Editor editor;
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sp");
        Intrinsics.checkParameterIsNotNull(key, "key");
        if (!this.isEnabled()) {
            return;
        }
        // A null set deletes the key rather than storing an empty set.
        if (value != null) {
            editor = sharedPreferences.edit().putStringSet(key, value);
        } else {
            editor = sharedPreferences.edit().remove(key);
        }
        editor.apply();
    }
}
