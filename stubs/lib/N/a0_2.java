package N;

/** androidx.compose.runtime.MutableState under its obfuscated name. */
public interface a0_2 extends androidx.compose.runtime.MutableState<Object>, Q0_2 {
}
