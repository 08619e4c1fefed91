package q;

import androidx.compose.runtime.Composer;

/** animation-core AnimateAsStateKt under its obfuscated name. */
public final class g {

    public static androidx.compose.runtime.State a(float targetValue, String label, Composer composer) {
        return bridge.TextBridge.animateFloat(targetValue, label, composer, 0);
    }
}
