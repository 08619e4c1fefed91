package N;

/**
 * androidx.compose.runtime.MutableState under its obfuscated name. Every other state name
 * (runtime.MutableStateValue, runtime.MutableBooleanState, app.runtime.StateHolder,
 * app.runtime.ValueState) extends it; N.h0_2 is the one implementation (a real snapshot state).
 * bridge.StateRef presents a library State (collectIsFocusedAsState ...) under this name.
 */
public interface a0_2 extends androidx.compose.runtime.MutableState<Object>, Q0_2 {
}
