package app.viewmodel;

public final class ScreenModel {
    public final app.state.LoadState state;
    public final source.DataSource source;

    public ScreenModel(app.state.LoadState state, source.DataSource source) {
        this.state = state;
        this.source = source;
    }

    public void retry() {
        source.retry();
    }
}
