package q;

/** animation-core AnimateAsStateKt under its obfuscated name. */
public final class g {

    public static N.Q0_2 a(float targetValue, String label, N.p_2 composer) {
        return bridge.StateRef.of(bridge.TextBridge.animateFloat(targetValue, label, composer.real, 0));
    }
}
