package runtime;

/** androidx.compose.runtime.MutableState under an invented name. */
public interface MutableStateValue extends N.a0_2 {
}
