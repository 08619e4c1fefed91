package app.settings;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The VPN app chosen in the settings: its package name is snapshot state (the settings screen
 * follows it) and is saved under "vpn_package" in {@link #preferences} (null before
 * data.Analytics.init).
 */
public final class VpnSettings {
    public static final String KEY = "vpn_package";

    public static SharedPreferences preferences;
    /** Package name of the chosen VPN app, null when none. */
    public static final MutableState<String> selectedPackage =
            SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    private VpnSettings() {
    }

    /** Called by data.Analytics.init. */
    public static void init(SharedPreferences prefs) {
        preferences = prefs;
        selectedPackage.setValue(prefs.getString(KEY, null));
    }
}
