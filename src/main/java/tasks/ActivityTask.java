/*
 * A Runnable whose kind selects an action on its owner. Kind 7 hides the PlayerActivity
 * controller. Kind 8 saves VLC playback progress and reposts itself. Kind 20 hides the channel
 * list overlay. Other kinds do nothing, and owner must have the type its kind casts to.
 */
package tasks;

import com.evbelio.tv.player.PlayerActivity;
import com.evbelio.tv.player.VlcPlayerActivity;

import app.player.state.ChannelListController;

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
                // Reposting this same instance repeats the save every five seconds for as long as
                // the runnable stays queued on the handler.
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
