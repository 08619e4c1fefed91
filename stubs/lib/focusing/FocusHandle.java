package focusing;

/** androidx.compose.ui.focus.FocusRequester under an invented name (final in the library): unwrap() is the real one; e0.o_2 is one. */
public interface FocusHandle extends bridge.Wrapper {
}
