package playback;

import android.content.Context;

public final class PlayerLauncher extends app.launch.PlayerLauncher {
    private PlayerLauncher() {
    }

    public static void startPlayback(Context context, String url, String title, String key, long startMs, String logoUrl, int defaults) {
        context.startActivity(playerIntent(context).putExtra("url", url).putExtra("title", title).putExtra("key", key).putExtra("start", startMs));
    }
}
