package focusing;

/** androidx.compose.ui.focus.FocusRequester under an invented name. */
public interface FocusHandle extends bridge.Wrapper {
}
