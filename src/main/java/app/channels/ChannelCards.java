package app.channels;

import kotlin.jvm.functions.Function0;

public final class ChannelCards {
    public static void channelCard(app.model.Channel channel, Function0 onClick, Function0 onFavorite, N.p_2 composer, int changed) {
        N.p_2 c = composer.S(-1369874425);
        app.screens.BrowseViews.ChannelCardView(channel, onClick, onFavorite, N.p_2.real(c), 0);
        N.q0_2 scope = c.r();
        if (scope != null) scope.d = new app.player.state.CompositeLambda(channel, onClick, onFavorite, changed, 2);
    }

    public static void channelLogo(String logo, String name, int size, N.p_2 composer, int changed, int defaults) {
        app.screens.BrowseViews.ChannelLogoView(logo, name, (defaults & 4) != 0 ? 34 : size, N.p_2.real(composer), 0);
    }
}
