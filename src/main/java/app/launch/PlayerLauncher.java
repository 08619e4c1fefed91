/*
 * Builds and starts intents for the playback activity, choosing the activity class from the
 * current playback mode on every call.
 */
package app.launch;

import android.content.Context;
import android.content.Intent;

public class PlayerLauncher {
    protected PlayerLauncher() {
    }

    public static Intent playerIntent(Context context) {
        // The class is chosen per call, so a playback-mode change applies to the next launch; a
        // mapped value of 1 selects VlcPlayerActivity, anything else PlayerActivity.
        boolean vlc = app.player.state.PlaybackModeSwitchMap.$SwitchMap$data$PlaybackMode[data.PlaybackMode.current().ordinal()] == 1;
        Intent intent = new Intent(context, vlc ? com.evbelio.tv.player.VlcPlayerActivity.class : com.evbelio.tv.player.PlayerActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws at startActivity.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void open(Context context, int channelId, String category) {
        Intent intent = playerIntent(context).putExtra("live", true).putExtra("stream", channelId);
        if (category != null) intent.putExtra("cat", category);
        context.startActivity(intent);
    }

    public static void startPlayback(Context context, String url, String title, String key, long startMs, String logoUrl, int defaults) {
        context.startActivity(playerIntent(context).putExtra("url", url).putExtra("title", title).putExtra("key", key).putExtra("start", startMs));
    }
}
