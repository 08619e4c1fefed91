/*
 * A connectivity callback that forwards network gain and loss to a player activity by posting
 * tasks on that activity's handler. kind selects the owner type. Kind 1 expects a PlayerActivity
 * and posts PlayerWatchdog tasks. Kind 2 expects a VlcPlayerActivity and posts ui.PlayerTask
 * tasks. Any other kind ignores the event. Posting moves the work off the connectivity callback
 * thread onto the handler's looper. Gaining and losing the network post different task codes, and
 * each task class decides what those codes do.
 */
package network;

import android.net.ConnectivityManager;
import android.net.Network;

import com.evbelio.tv.player.PlayerActivity;
import com.evbelio.tv.player.VlcPlayerActivity;

import app.player.state.PlayerWatchdog;

public class NetworkWatcher extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object owner;

    public NetworkWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAvailable(Network network) {
        switch (kind) {
            case 1: {
                // The cast throws ClassCastException if owner does not match the kind it was built
                // with.
                PlayerActivity activity = (PlayerActivity) owner;
                activity.handler.post(new PlayerWatchdog(activity, 6));
                return;
            }
            case 2: {
                VlcPlayerActivity activity = (VlcPlayerActivity) owner;
                activity.handler.post(new ui.PlayerTask(activity, 7));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onLost(Network network) {
        switch (kind) {
            case 1: {
                PlayerActivity activity = (PlayerActivity) owner;
                activity.handler.post(new PlayerWatchdog(activity, 5));
                return;
            }
            case 2: {
                VlcPlayerActivity activity = (VlcPlayerActivity) owner;
                activity.handler.post(new ui.PlayerTask(activity, 6));
                return;
            }
            default:
                return;
        }
    }
}
