/*
 * Writes each reported speed straight into a Compose state, so UI that reads that state redraws
 * with it.
 */
package app.player.state;

import androidx.compose.runtime.MutableState;

public final class ProgressUpdater implements SpeedListener {
    public final MutableState progress;
    public final int kind;

    public ProgressUpdater(MutableState progress, int kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final void onSpeed(double mbps) {
        progress.setValue(mbps);
    }
}
