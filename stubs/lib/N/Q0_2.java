package N;

/** androidx.compose.runtime.State under its obfuscated name. */
public interface Q0_2 extends androidx.compose.runtime.State<Object> {
}
