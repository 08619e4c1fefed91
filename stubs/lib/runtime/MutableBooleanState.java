package runtime;

/** androidx.compose.runtime.MutableState (any value, despite the name) under an invented name; the object is an N.h0_2. */
public interface MutableBooleanState extends N.a0_2 {
}
