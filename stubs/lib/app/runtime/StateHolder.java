package app.runtime;

/** androidx.compose.runtime.MutableState under an invented name. */
public interface StateHolder extends N.a0_2 {
}
