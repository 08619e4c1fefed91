package app.state;

/** The load failed with message. */
public final class ErrorState extends LoadState {
    public final String message;

    public ErrorState(String message) {
        this.message = message == null ? "" : message;
    }
}
