package app.widgets;

import app.accounts.ProgressContent;
import app.accounts.PromptContent;

/**
 * Composables of the on-demand screens (progressOverlay, channelControls) and the app's button
 * (actionButton), with the library's clip (Modifier.clip(shape), q0.c_2.F) that R8 put in the same
 * file class.
 */
public final class PlayerScreen {
    private PlayerScreen() {}

    public static app.ui.Modifier clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return q0.c_2.F(modifier, shape);
    }

    /** A dimmed layer with a spinner over the screen while visible. */
    public static void progressOverlay(int changed, app.runtime.Composer composer, boolean visible) {
        N.p_2 c = N.p_2.of(composer).S(1831650307);
        app.screens.BrowseViews.ProgressOverlayView(visible, N.p_2.real(c), 0);
        N.q0_2 scope = c.r();
        if (scope != null) {
            scope.d = new ProgressContent(changed, visible);
        }
    }

    /**
     * The play buttons of an on-demand item: "Reprendre" (onWatchAgain, shown when enabled: a
     * position was saved) and "Depuis le début" (onWatchFromStart). channel, when not null, heads
     * them with its logo and name.
     */
    public static void channelControls(app.model.Channel channel, boolean enabled, app.functions.Function0 onWatchAgain,
                                       app.functions.Function0 onWatchFromStart, app.runtime.Composer composer, int changed) {
        N.p_2 c = N.p_2.of(composer).S(-1523080264);
        app.screens.BrowseViews.ChannelControlsView(channel, enabled, onWatchAgain, onWatchFromStart, N.p_2.real(c), 0);
        N.q0_2 scope = c.r();
        if (scope != null) {
            scope.d = new PromptContent(channel, enabled, onWatchAgain, onWatchFromStart, changed);
        }
    }

    /** A button with label; defaults is the $default mask: bit 2 modifier (none), bit 3 enabled (true). */
    public static void actionButton(String label, app.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
                                    app.runtime.Composer composer, int changed, int defaults) {
        app.screens.BrowseViews.ActionButtonView(label, onClick,
                (defaults & 4) != 0 ? androidx.compose.ui.Modifier.Companion : bridge.ModifierRef.real(modifier),
                (defaults & 8) != 0 || enabled, N.p_2.real(composer), 0);
    }
}
