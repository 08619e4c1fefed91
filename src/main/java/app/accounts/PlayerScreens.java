package app.accounts;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class PlayerScreens {
    public static final MutableState playing = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public static void startPlayback(MutableState playing, android.content.Context context, app.model.Channel channel, app.state.PlaybackSource source) {
        playing.setValue(channel);
        app.launch.PlayerLauncher.open(context, channel.id, source.categoryId);
    }

    public static void screen(kotlin.jvm.functions.Function1 content, app.runtime.Composer composer, int changed) {
        N.p_2 c = N.p_2.of(composer).S(-1215486730);
        app.screens.LiveScreens.SearchView(content, N.p_2.real(c), 0);
        N.q0_2 scope = c.r();
        if (scope != null) scope.d = new RouteContent(content, changed, 1);
    }
}
