package q;

/** animation-core AnimateAsStateKt under its obfuscated name. */
public final class g {

    public static androidx.compose.runtime.State a(float targetValue, String label, N.p_2 composer) {
        return bridge.TextBridge.animateFloat(targetValue, label, composer.real, 0);
    }
}
