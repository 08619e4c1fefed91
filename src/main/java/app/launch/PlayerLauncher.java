package app.launch;

import android.content.Context;
import android.content.Intent;

import app.player.state.PlaybackModeSwitchMap;

import com.evbelio.tv.player.PlayerActivity;
import com.evbelio.tv.player.VlcPlayerActivity;

import data.PlaybackMode;

/**
 * Starts the player chosen in the settings (data.PlaybackMode: VLC plays with VlcPlayerActivity,
 * any other mode with PlayerActivity). open plays a channel live; playback.PlayerLauncher adds
 * the on-demand form.
 */
public class PlayerLauncher {
    protected PlayerLauncher() {
    }

    /** An intent for the chosen player activity. */
    public static Intent playerIntent(Context context) {
        Class<?> activity;
        switch (PlaybackModeSwitchMap.$SwitchMap$data$PlaybackMode[PlaybackMode.current().ordinal()]) {
            case 1:
                activity = VlcPlayerActivity.class;
                break;
            default:
                activity = PlayerActivity.class;
                break;
        }
        Intent intent = new Intent(context, activity);
        // Started from an application context (no task of its own), the activity needs a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** Plays channel channelId live; category is the channel list the player zaps through (null: all). */
    public static void open(Context context, int channelId, String category) {
        Intent intent = playerIntent(context);
        intent.putExtra("live", true);
        intent.putExtra("stream", channelId);
        if (category != null) {
            intent.putExtra("cat", category);
        }
        context.startActivity(intent);
    }
}
