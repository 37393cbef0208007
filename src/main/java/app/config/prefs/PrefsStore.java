/*
 * Binds one named preferences file to a PrefsModule and forwards every get and put to that module
 * with the file's SharedPreferences. The file is opened once in the constructor, in private mode,
 * through the application from AppCore, so AppCore must already hold an application before a store
 * is created. Because every call goes through the module, its enabled check applies: when the
 * module is disabled, gets return null and puts are ignored.
 */
package app.config.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.AppCore;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsStore {
    private final PrefsModule module;
    private final SharedPreferences sharedPreferences;

    /**
     * The forkName becomes the preferences file name; two stores made with the same name read and
     * write the same data.
     */
    public PrefsStore(String forkName, PrefsModule prefsModule) {
        super();
        Intrinsics.checkParameterIsNotNull(forkName, "forkName");
        Intrinsics.checkParameterIsNotNull(prefsModule, "cacheModule");
        this.module = prefsModule;
        // Private mode restricts the file to this app.
        SharedPreferences sharedPreferences = AppCore.INSTANCE.getApplication().getSharedPreferences(forkName, Context.MODE_PRIVATE);
        this.sharedPreferences = sharedPreferences;
    }

    public static Boolean getBoolean$default(PrefsStore prefsStore, String key, Boolean defaultValue, int mask, Object marker) {
        // Bit 2 of mask replaces the default with null; for example, getBoolean$default(store,
        // "k", true, 2, null) behaves like getBoolean("k", null), so an absent key yields null.
        if (0 != (mask & 2)) {
            defaultValue = null;
        }
        return prefsStore.getBoolean(key, defaultValue);
    }

    public static String getString$default(PrefsStore prefsStore, String key, String defaultValue, int mask, Object marker) {
        // Bit 2 nulls the default here too, so an absent key reads as null.
        if (0 != (mask & 2)) {
            defaultValue = null;
        }
        return prefsStore.getString(key, defaultValue);
    }

    public static Set getStringSet$default(PrefsStore prefsStore, String key, Set defaultValue, int mask, Object marker) {
        // Bit 2 nulls the default here too, so an absent key reads as null.
        if (0 != (mask & 2)) {
            defaultValue = null;
        }
        return prefsStore.getStringSet(key, defaultValue);
    }

    public final Boolean getBoolean(String key, Boolean defaultValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        PrefsModule prefsModule = this.module;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        // Throws IllegalStateException if the stored preferences reference is null; the same guard
        // precedes every delegated call below.
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "sp");
        // A stored value wins, the default covers only a missing key, and a disabled module
        // returns null.
        return prefsModule.readBoolean(sharedPreferences, key, defaultValue);
    }

    public final String getString(String key, String defaultValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        PrefsModule prefsModule = this.module;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "sp");
        // readString passes the default directly to getString, so an absent key returns the
        // default when the module is enabled.
        return prefsModule.readString(sharedPreferences, key, defaultValue);
    }

    public final Set<String> getStringSet(String key, Set<String> defaultValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        PrefsModule prefsModule = this.module;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "sp");
        return prefsModule.readStringSet(sharedPreferences, key, defaultValue);
    }

    public final void putBoolean(String key, Boolean value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        PrefsModule prefsModule = this.module;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "sp");
        // Passing null removes the key instead of storing a value.
        prefsModule.writeBoolean(sharedPreferences, key, value);
    }

    public final void putString(String key, String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        PrefsModule prefsModule = this.module;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "sp");
        // Passing null removes the key instead of storing a value.
        prefsModule.writeString(sharedPreferences, key, value);
    }

    public final void putStringSet(String key, Set<String> value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        PrefsModule prefsModule = this.module;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "sp");
        // Passing null removes the key instead of storing a set.
        prefsModule.writeStringSet(sharedPreferences, key, value);
    }
}
