package data;

import android.content.SharedPreferences;

public enum PlaybackMode {
    AUTO,
    EXOPLAYER,
    VLC;

    private static final String KEY = "player_mode";
    private static volatile PlaybackMode current = AUTO;
    private static SharedPreferences prefs;

    static void init(SharedPreferences preferences) {
        prefs = preferences;
        try {
            current = valueOf(preferences.getString(KEY, AUTO.name()));
        } catch (IllegalArgumentException e) {
            current = AUTO;
        }
    }

    public static PlaybackMode current() {
        return current;
    }

    public static void set(PlaybackMode mode) {
        current = mode;
        if (prefs != null) prefs.edit().putString(KEY, mode.name()).apply();
    }
}
