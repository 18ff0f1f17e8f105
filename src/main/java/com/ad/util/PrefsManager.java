/*
 * A lazily created singleton over one private SharedPreferences file, built from AppContext's
 * Application, so AppContext.init must run before the first getInstance. Each put goes through one
 * shared editor and commits synchronously. The OrDefault readers treat a stored 0 or an empty
 * string the same as a missing key.
 */
package com.ad.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class PrefsManager {
    private static volatile PrefsManager instance;

    private final static byte[] LOCK = new byte[0];

    private static final String SETTINGS_NAME = "com.vivo.mobilead_settings";

    /**
     * One editor, reused for every put; commit writes on the calling thread and blocks until the
     * write finishes.
     */
    private SharedPreferences.Editor editor;

    private SharedPreferences prefs;

    private PrefsManager(Context context) {
        init(context, SETTINGS_NAME);
    }

    public static PrefsManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                // The second check under the lock stops two racing threads from building two
                // instances; volatile makes the finished object visible to other threads.
                if (instance == null) {
                    instance = new PrefsManager(AppContext.getApplication());
                }
            }
        }
        return instance;
    }

    private void init(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public int getIntOrDefault(String key, int defValue) {
        int value = getInt(key);
        // A stored 0 cannot be told apart from a missing key, so both yield defValue: after
        // putInt(k, 0), getIntOrDefault(k, 5) returns 5.
        return value == 0 ? defValue : value;
    }

    public String getStringOrDefault(String key, String defValue) {
        String value = getString(key);
        // Both null and empty fall back to defValue, and so do missing keys, because getString
        // defaults them to the empty string.
        return TextUtils.isEmpty(value) ? defValue : value;
    }
}
