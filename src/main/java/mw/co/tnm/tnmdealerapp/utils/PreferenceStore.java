/*
 * Wraps one private SharedPreferences file with typed getters and setters that share a single
 * Editor created in the constructor. Setters write with apply and report whether the key now
 * exists. Getters return false or null for keys that were never stored.
 */
package mw.co.tnm.tnmdealerapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {

    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    /**
     * commit writes synchronously, so every key in this file is gone before clear returns.
     */
    public final void clear() {
        editor.clear();
        editor.commit();
    }

    /**
     * apply updates the in-memory map at once and saves to disk in the background, so the contains
     * check right after it already sees the new key.
     */
    public final boolean putInt(String key, int value) {
        SharedPreferences.Editor putEditor = this.editor;
        if (putEditor != null) {
            putEditor.putInt(key, value);
        }

        SharedPreferences.Editor applyEditor = this.editor;
        if (applyEditor != null) {
            applyEditor.apply();
        }

        return this.preferences.contains(key);
    }

    /**
     * Passing null as the value makes the Editor remove the key, so this returns false in that
     * case.
     */
    public final boolean putString(String key, String value) {
        SharedPreferences.Editor putEditor = this.editor;
        if (putEditor != null) {
            putEditor.putString(key, value);
        }

        SharedPreferences.Editor applyEditor = this.editor;
        if (applyEditor != null) {
            applyEditor.apply();
        }

        return this.preferences.contains(key);
    }

    public final boolean putBoolean(String key, boolean value) {
        SharedPreferences.Editor putEditor = this.editor;
        if (putEditor != null) {
            putEditor.putBoolean(key, value);
        }

        SharedPreferences.Editor applyEditor = this.editor;
        if (applyEditor != null) {
            applyEditor.apply();
        }

        return this.preferences.contains(key);
    }

    /**
     * A missing key yields false whatever defaultValue is, while getInt and getString below yield
     * null instead.
     */
    public final Boolean getBoolean(String key, boolean defaultValue) {
        return !this.preferences.contains(key)? false: this.preferences.getBoolean(key, defaultValue);

    }

    public final Integer getInt(String key, int defaultValue) {
        return !this.preferences.contains(key)? null: this.preferences.getInt(key, defaultValue);

    }

    public final String getString(String key, String defaultValue) {
        return !this.preferences.contains(key)? null: this.preferences.getString(key, defaultValue);

    }

    public PreferenceStore(Context context) {
        // This uses the file "DEALER_APP", separate from SessionManager's "UserState".
        this.preferences = context.getSharedPreferences("DEALER_APP", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }
}
