package data;

import android.content.SharedPreferences;

/**
 * The player chosen in the settings. VLC (ordinal 2, the one case the app switches on) plays
 * with VlcPlayerActivity; the others with the ExoPlayer activity.
 */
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

    /** The chosen player. */
    public static PlaybackMode current() {
        return current;
    }

    public static void set(PlaybackMode mode) {
        current = mode;
        if (prefs != null) prefs.edit().putString(KEY, mode.name()).apply();
    }
}
