package app.state;

public abstract sealed class LoadState permits LoadingState, ErrorState, ReadyState {
    LoadState() {
    }
}
