package q;

import androidx.compose.runtime.Composer;

/** animation-core AnimateAsStateKt under its obfuscated name. */
public final class g {

    public static N.Q0_2 a(float targetValue, String label, Composer composer) {
        return bridge.StateRef.of(bridge.TextBridge.animateFloat(targetValue, label, composer, 0));
    }
}
