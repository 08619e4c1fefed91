package app.runtime;

/** androidx.compose.runtime.MutableState under an invented name (the object is an N.h0_2). */
public interface StateHolder extends N.a0_2 {
}
