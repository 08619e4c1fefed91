package runtime;

/** androidx.compose.runtime.MutableIntState under an invented name (the object is an N.e0_2). */
public interface MutableIntState extends androidx.compose.runtime.MutableIntState {
}
