package app.runtime;

/** androidx.compose.runtime.MutableState under an invented name. */
public interface ValueState extends N.a0_2 {
}
