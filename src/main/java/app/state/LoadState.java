package app.state;

/** State of a screen's load: LoadingState, ErrorState or ReadyState. */
public abstract sealed class LoadState permits LoadingState, ErrorState, ReadyState {
    LoadState() {
    }
}
