package N;

/** androidx.compose.runtime.State under its obfuscated name (animate*AsState results: see bridge.StateRef). */
public interface Q0_2 extends androidx.compose.runtime.State<Object> {
}
