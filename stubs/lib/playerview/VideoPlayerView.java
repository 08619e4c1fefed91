package playerview;

import android.content.Context;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.R;

/** androidx.media3.ui.PlayerView under the app's name. */
public class VideoPlayerView extends PlayerView {
    public final PlayerControlView controller;

    public VideoPlayerView(Context context) {
        super(context);
        this.controller = findViewById(R.id.exo_controller);
    }

    public void showController(boolean showIndefinitely) {
        // With no controller this returns quietly; PlayerView instead fails its state check when
        // controllers are enabled without one.
        if (!getUseController() || controller == null) {
            return;
        }
        controller.setShowTimeoutMs(showIndefinitely ? 0 : getControllerShowTimeoutMs());
        controller.show();
    }

    public boolean shouldShowControllerIndefinitely() {
        Player player = getPlayer();
        if (player == null) {
            return true;
        }
        int playbackState = player.getPlaybackState();
        return getControllerAutoShow()
                && (!player.isCommandAvailable(Player.COMMAND_GET_TIMELINE) || !player.getCurrentTimeline().isEmpty())
                && (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED || !player.getPlayWhenReady());
    }
}
