package playerview;

import androidx.media3.ui.PlayerControlView;

/** androidx.media3.ui.PlayerControlView under the app's name. */
public final class ControllerView {
    public final PlayerControlView view;

    public ControllerView(PlayerControlView view) {
        this.view = view;
    }

    public boolean isFullyVisible() {
        return view.isFullyVisible();
    }
}
