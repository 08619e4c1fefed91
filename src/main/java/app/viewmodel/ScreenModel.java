package app.viewmodel;

import app.state.LoadState;

/** The search screen's model as its list reads it: the load state of the results, and retry after an error. */
public final class ScreenModel {
    public final LoadState state;
    public final source.DataSource source;

    public ScreenModel(LoadState state, source.DataSource source) {
        this.state = state;
        this.source = source;
    }

    /** Asks the lists again. */
    public void retry() {
        source.retry();
    }
}
