package app.state;

public final class LoadingState extends LoadState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}
