package app.state;

public final class ErrorState extends LoadState {
    public final String message;

    public ErrorState(String message) {
        this.message = message == null ? "" : message;
    }
}
