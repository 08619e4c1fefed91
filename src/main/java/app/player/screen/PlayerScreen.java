/*
 * Java entry points for the player's composables in PlayerScreenParts. Each wrapper opens a
 * restart group, records which arguments changed in a dirty mask, skips the body when all are
 * unchanged and the composer is skipping, and otherwise calls the Kotlin composable. It then
 * registers a restart lambda carrying the original arguments and changed flags so the runtime can
 * recompose that scope alone. The last three helpers forward to channel logo, clipping and card
 * code elsewhere.
 */
package app.player.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.model.Channel;
import app.model.ChannelCategory;
import app.player.state.ComposeLambdaRouter;
import app.player.state.CompositeLambda;
import app.player.state.DispatchLambda;
import app.player.state.PlayerUiState2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PlayerScreen {
    private PlayerScreen() {}

    /**
     * Converts the untyped shape through bridge.Ui.shape before clipping.
     */
    public static Modifier clip(Modifier modifier, Object shape) {
        return ClipKt.clip(modifier, bridge.Ui.shape(shape));
    }

    public static void playerOverlay(PlayerUiState2 state, Modifier modifier, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1263540611);
        int dirty = changed;
        // Each argument gets two bits: when the caller left them unset, 4 means changed and 2
        // unchanged, and likewise 32 and 16 for the second argument.
        if ((changed & 6) == 0) dirty |= c.changed(state) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= c.changed(modifier) ? 32 : 16;
        // Skips only when both arguments report unchanged and bit 1 is clear: state and modifier
        // unchanged give 2|16 = 18, and 18 & 19 = 18; a changed state gives 4|16 = 20, and 20 & 19
        // = 16, so the overlay is recomposed.
        if ((dirty & 19) == 18 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            PlayerScreenParts.PlayerOverlay(state, modifier, c, 0);
        }
        // restart is null when the runtime has no scope to restart; the stored lambda gets
        // changed, not dirty, so the checks run again on restart.
        ScopeUpdateScope restart = c.endRestartGroup();
        if (restart != null) restart.updateScope(new ComposeLambdaRouter(changed, 0, state, modifier));
    }

    public static void actionButton(Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(1402811520);
        int dirty = changed;
        // Lambdas are compared by identity with changedInstance, so a fresh lambda created on
        // every recomposition counts as changed and prevents skipping.
        if ((changed & 6) == 0) dirty |= c.changedInstance(onClick) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= c.changed(modifier) ? 32 : 16;
        if ((dirty & 19) == 18 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            PlayerScreenParts.ActionButton(onClick, modifier, c, 0);
        }
        ScopeUpdateScope restart = c.endRestartGroup();
        if (restart != null) restart.updateScope(new ComposeLambdaRouter(changed, 1, onClick, modifier));
    }

    public static void channelEntry(Channel channel, Function0 onClick, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-541092478);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= c.changed(channel) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= c.changedInstance(onClick) ? 32 : 16;
        if ((dirty & 19) == 18 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            PlayerScreenParts.ChannelEntry(channel, onClick, c, 0);
        }
        ScopeUpdateScope restart = c.endRestartGroup();
        if (restart != null) restart.updateScope(new ComposeLambdaRouter(changed, 2, channel, onClick));
    }

    public static void iconAction(ImageVector icon, String description, Function0 onClick, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(889306371);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= c.changed(icon) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= c.changed(description) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= c.changedInstance(onClick) ? 256 : 128;
        // Three arguments widen the masks: all unchanged gives 2|16|128 = 146, and 146 & 147 =
        // 146. Callers passing 48 mark the description slot as already known, so it is not
        // compared, and 48 & 147 = 16 reads as unchanged.
        if ((dirty & 147) == 146 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            PlayerScreenParts.IconAction(icon, description, onClick, c, 0);
        }
        ScopeUpdateScope restart = c.endRestartGroup();
        if (restart != null) restart.updateScope(new CompositeLambda(icon, description, onClick, changed, 0));
    }

    public static void categoryRow(ChannelCategory category, Function0 onPrevious, Function0 onNext, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-2019741166);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= c.changed(category) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= c.changedInstance(onPrevious) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= c.changedInstance(onNext) ? 256 : 128;
        if ((dirty & 147) == 146 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            PlayerScreenParts.CategoryRow(category, onPrevious, onNext, c, 0);
        }
        ScopeUpdateScope restart = c.endRestartGroup();
        if (restart != null) restart.updateScope(new CompositeLambda(category, onPrevious, onNext, changed, 1));
    }

    public static void playerPanel(PlayerUiState2 state, boolean isTv, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(753101390);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= c.changed(state) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= c.changed(isTv) ? 32 : 16;
        if ((dirty & 19) == 18 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            PlayerScreenParts.PlayerPanel(state, isTv, c, 0);
        }
        ScopeUpdateScope restart = c.endRestartGroup();
        if (restart != null) restart.updateScope(new DispatchLambda(state, isTv, changed, 0));
    }

    static void logo(Channel channel, Composer composer) {
        // channel.logo is null when the channel has none, since the Channel constructor turns an
        // empty logo into null.
        app.channels.ChannelCards.channelLogo(channel.logo, channel.name, 44, composer, 384, 0);
    }

    public static void card(Function0 onClick, Modifier modifier, Object shape, boolean selected, long color, float focusScale,
                            Object border, Object glow, ComposableLambda content, Composer composer, int changed, int defaults) {
        app.screens.BrowseCards.card(onClick, modifier, shape, selected, color, focusScale, border, glow, content, composer, changed, defaults);
    }
}
