package app.channels;

import app.model.Channel;
import app.player.state.CompositeLambda;

/** Channel cards and logos. */
public final class ChannelCards {
    private ChannelCards() {
    }

    /** A channel's card: logo, name and number; onClick plays it, onFavorite toggles it in the favourites. */
    public static void channelCard(Channel channel, D3.a_2 onClick, D3.a_2 onFavorite, N.p_2 composer, int changed) {
        N.p_2 c = composer.S(-1369874425);
        app.screens.BrowseViews.ChannelCardView(channel, onClick, onFavorite, N.p_2.real(c), 0);
        N.q0_2 scope = c.r();
        if (scope != null) {
            scope.d = new CompositeLambda(channel, onClick, onFavorite, changed, 2);
        }
    }

    /** A channel's logo in a square of size dp (the first letters of name when logo is null); defaults is the $default mask (bit 2: size 34). */
    public static void channelLogo(String logo, String name, int size, N.p_2 composer, int changed, int defaults) {
        app.screens.BrowseViews.ChannelLogoView(logo, name, (defaults & 4) != 0 ? 34 : size, N.p_2.real(composer), 0);
    }
}
