package app.accounts;

public final class PlayerScreens {
    public static final N.h0_2 playing = N.d_2.J(null, N.U_2.n);

    public static void startPlayback(app.runtime.StateHolder playing, android.content.Context context, app.model.Channel channel, app.model.ChannelSource source) {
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
