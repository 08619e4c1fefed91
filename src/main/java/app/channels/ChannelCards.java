/*
 * Draws channel cards in a restart group with a CompositeLambda registered for recomposition, and
 * draws channel logos without one.
 */
package app.channels;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

public final class ChannelCards {
    public static void channelCard(app.model.Channel channel, Function0 onClick, Function0 onFavorite, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1369874425);
        app.screens.BrowseViews.ChannelCardView(channel, onClick, onFavorite, c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) scope.updateScope(new app.player.state.CompositeLambda(channel, onClick, onFavorite, changed, 2));
    }

    public static void channelLogo(String logo, String name, int size, Composer composer, int changed, int defaults) {
        // When bit 4 of defaults is set, the given size is ignored: defaults 4 with size 60 draws
        // at 34.
        app.screens.BrowseViews.ChannelLogoView(logo, name, (defaults & 4) != 0 ? 34 : size, composer, 0);
    }
}
