/*
 * Each getSharedPref call wraps the same private preferences file, "app_pref", so separate
 * instances see the same data. Reads return a fixed default for a missing key, and writes are
 * saved with apply.
 */
package com.lanvera.ext.strom.util.helper.data.local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store; a missing string reads as "", a missing int as 0, a missing flag as
 * false.
 */
public class SharedPref {

    private static final String PREF_NAME = "app_pref";
    private final SharedPreferences mPreferences;

    private SharedPref(Context context) {
        // Uses the application context, so the wrapper never keeps the passed activity or other
        // context.
        mPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPref getSharedPref(Context context) {
        return new SharedPref(context);
    }

    public String read(String key) {
        return mPreferences.getString(key, "");
    }

    public int readInt(String key) {
        return mPreferences.getInt(key, 0);
    }

    public boolean readBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }

    public void write(String key, String value) {
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // read right after this returns the new value.
        mPreferences.edit().putString(key, value).apply();
    }

    public void write(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public void write(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }
}
