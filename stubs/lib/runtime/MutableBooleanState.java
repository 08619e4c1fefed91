package runtime;

/** androidx.compose.runtime.MutableState under an invented name. */
public interface MutableBooleanState extends N.a0_2 {
}
