package app.player.state;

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
