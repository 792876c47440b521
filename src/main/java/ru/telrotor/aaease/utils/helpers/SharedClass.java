/*
 * Typed access to the private preferences file named screen2echo: each get returns the stored
 * value, or the given default when the key is absent, and each set puts the value through the
 * editor and applies it at once, with no separate commit step.
 */
package ru.telrotor.aaease.utils.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedClass {
    /**
     * Static, so all instances share it; each new SharedClass replaces it, and set calls on any
     * instance go through the editor made last.
     */
    public static SharedPreferences.Editor editor;
    public final SharedPreferences sharedpreferences;

    @SuppressLint("CommitPrefEdits")
    public SharedClass(Context mContext) {
        this.sharedpreferences = mContext.getSharedPreferences("screen2echo", Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();
    }

    public final void apply() {
        editor.apply();
    }

    public boolean get(final String key, boolean val) {
        return sharedpreferences.getBoolean(key, val);
    }

    public int get(final String key, int val) {
        return sharedpreferences.getInt(key, val);
    }

    public String get(final String key, String val) {
        return sharedpreferences.getString(key, val);
    }

    public void set(final String key, String val) {
        editor.putString(key, val);
        apply();
    }

    public void set(final String key, boolean val) {
        editor.putBoolean(key, val);
        apply();
    }

    public void set(final String key, int val) {
        editor.putInt(key, val);
        apply();
    }

}
