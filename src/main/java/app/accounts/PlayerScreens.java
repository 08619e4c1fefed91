/*
 * Holds an app-wide observable slot for the playing channel. Playback starts by writing a channel
 * into a given state and then opening the player. Content is hosted in LiveScreens.SearchView.
 */
package app.accounts;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class PlayerScreens {
    public static final MutableState playing = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Writes into the state passed in, which is not necessarily the static field. The player is
     * then opened with the channel id and the source's category id.
     */
    public static void startPlayback(MutableState playing, android.content.Context context, app.model.Channel channel, app.model.ChannelSource source) {
        playing.setValue(channel);
        app.launch.PlayerLauncher.open(context, channel.id, source.categoryId);
    }

    public static void screen(kotlin.jvm.functions.Function1 content, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1215486730);
        app.screens.LiveScreens.SearchView(content, c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) scope.updateScope(new RouteContent(content, changed, 1));
    }
}
