package app.state;

/** The load is running. */
public final class LoadingState extends LoadState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}
