package app.accounts;

import android.content.Context;

import app.model.Channel;
import app.state.PlaybackSource;

/** The live side of the browsing screens: the player start of a channel, and the search screen. */
public final class PlayerScreens {
    private PlayerScreens() {
    }

    /** The channel last started from a list (null: none yet); the lists mark it. */
    public static final N.h0_2 playing = N.d_2.J(null, N.U_2.n);

    /** Plays channel live: it becomes playing, and the player opens with source's category as its channel list. */
    public static void startPlayback(app.runtime.StateHolder playing, Context context, Channel channel, PlaybackSource source) {
        playing.setValue(channel);
        app.launch.PlayerLauncher.open(context, channel.id, source.categoryId);
    }

    /** The search screen; content opens a result (a channel, film or series). */
    public static void screen(app.functions.Function1 content, app.runtime.Composer composer, int changed) {
        N.p_2 c = N.p_2.of(composer).S(-1215486730);
        app.screens.SearchScreens.SearchView(content, N.p_2.real(c), 0);
        N.q0_2 scope = c.r();
        if (scope != null) {
            scope.d = new RouteContent(content, changed, 1);
        }
    }
}
