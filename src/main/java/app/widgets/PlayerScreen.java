package app.widgets;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class PlayerScreen {
    public static Modifier clip(Modifier modifier, Object shape) {
        return q0.c_2.F(modifier, shape);
    }

    public static void progressOverlay(int changed, app.runtime.Composer composer, boolean visible) {
        N.p_2 c = N.p_2.of(composer).S(1831650307);
        app.screens.BrowseViews.ProgressOverlayView(visible, N.p_2.real(c), 0);
        N.q0_2 scope = c.r();
        if (scope != null) scope.d = new app.accounts.ProgressContent(changed, visible);
    }

    public static void channelControls(app.model.Channel channel, boolean enabled, Function0 onWatchAgain,
                                       Function0 onWatchFromStart, app.runtime.Composer composer, int changed) {
        N.p_2 c = N.p_2.of(composer).S(-1523080264);
        app.screens.BrowseViews.ChannelControlsView(channel, enabled, onWatchAgain, onWatchFromStart, N.p_2.real(c), 0);
        N.q0_2 scope = c.r();
        if (scope != null) scope.d = new app.accounts.PromptContent(channel, enabled, onWatchAgain, onWatchFromStart, changed);
    }

    public static void actionButton(String label, Function0 onClick, Modifier modifier, boolean enabled,
                                    app.runtime.Composer composer, int changed, int defaults) {
        app.screens.BrowseViews.ActionButtonView(label, onClick, (defaults & 4) != 0 ? Modifier.Companion : modifier,
                (defaults & 8) != 0 || enabled, N.p_2.real(composer), 0);
    }
}
