package app.player.state;

/**
 * Shows a speed-test phase's running speed: each reported value becomes the screen's progress
 * state. Kind 9 serves the download phase and kind 10 the upload phase; both post the value as is.
 */
public final class ProgressUpdater implements SpeedListener {
    public final runtime.MutableBooleanState progress;
    public final int kind;

    public ProgressUpdater(runtime.MutableBooleanState progress, int kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final void onSpeed(double mbps) {
        progress.setValue(mbps);
    }
}
