package playback;

import android.content.Context;
import android.content.Intent;

/**
 * The player launcher (see app.launch.PlayerLauncher) as the on-demand screens name it:
 * startPlayback plays a URL (film, episode, catch-up programme).
 */
public final class PlayerLauncher extends app.launch.PlayerLauncher {
    private PlayerLauncher() {
    }

    /**
     * Plays url from startMs (ms) with its title; the player saves the position under key. logoUrl
     * is the image of what plays (bit 32 of defaults: none); no player shows one, so it is not sent.
     */
    public static void startPlayback(Context context, String url, String title, String key, long startMs,
                                     String logoUrl, int defaults) {
        Intent intent = playerIntent(context);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("key", key);
        intent.putExtra("start", startMs);
        context.startActivity(intent);
    }
}
