/*
 * Holds the chosen VPN app package as Compose state so screens recompose when it changes. init
 * must run first: it stores the preferences and loads the package saved under KEY, or null if none
 * was saved.
 */
package app.settings;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class VpnSettings {
    public static final String KEY = "vpn_package";

    public static SharedPreferences preferences;
    public static final MutableState<String> selectedPackage =
            SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    private VpnSettings() {
    }

    public static void init(SharedPreferences prefs) {
        preferences = prefs;
        selectedPackage.setValue(prefs.getString(KEY, null));
    }
}
