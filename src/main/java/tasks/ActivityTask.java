package tasks;

import com.evbelio.tv.player.PlayerActivity;
import com.evbelio.tv.player.VlcPlayerActivity;

import app.player.state.ChannelListController;

/**
 * The players' small delayed tasks (R8-merged Runnable, kind picks the body; owner = the object
 * it acts on). C1.b_2 is this class under another name.
 * Kind 7 (PlayerActivity): hides the VOD controller shown at start.
 * Kind 8 (VlcPlayerActivity): saves the on-demand progress, then again every 5 s.
 * Kind 20 (ChannelListController): closes the channel list after 10 s without keys.
 */
public class ActivityTask implements Runnable {
    public final int kind;
    public final Object owner;

    public ActivityTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((PlayerActivity) owner).playerView.hideController();
                return;
            case 8: {
                VlcPlayerActivity activity = (VlcPlayerActivity) owner;
                activity.saveProgress();
                activity.handler.postDelayed(this, 5000L);
                return;
            }
            case 20:
                ((ChannelListController) owner).hideOverlay();
                return;
            default:
                return;
        }
    }
}
