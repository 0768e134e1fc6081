/*
 * Stores one boolean, NightMode, in the private preferences file named settings.
 */
package net.melmera.sdktest;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the dark-mode choice in the app's preferences, so that it outlasts a restart.
 */
public class SharedPref {

    private final SharedPreferences preferences;

    public SharedPref(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public void setNightModeState(boolean state) {
        // apply changes memory at once and writes to disk in the background.
        preferences.edit().putBoolean("NightMode", state).apply();
    }

    public boolean loadNightModeState() {
        // A key that was never set reads as false.
        return preferences.getBoolean("NightMode", false);
    }
}
