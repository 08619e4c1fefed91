package app.widgets;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

public final class PlayerScreen {
    public static Modifier clip(Modifier modifier, Object shape) {
        return ClipKt.clip(modifier, bridge.Ui.shape(shape));
    }

    public static void progressOverlay(int changed, Composer composer, boolean visible) {
        Composer c = composer.startRestartGroup(1831650307);
        app.screens.BrowseViews.ProgressOverlayView(visible, c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) scope.updateScope(new app.accounts.ProgressContent(changed, visible));
    }

    public static void channelControls(app.model.Channel channel, boolean enabled, Function0 onWatchAgain,
                                       Function0 onWatchFromStart, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1523080264);
        app.screens.BrowseViews.ChannelControlsView(channel, enabled, onWatchAgain, onWatchFromStart, c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) scope.updateScope(new app.accounts.PromptContent(channel, enabled, onWatchAgain, onWatchFromStart, changed));
    }

    public static void actionButton(String label, Function0 onClick, Modifier modifier, boolean enabled,
                                    Composer composer, int changed, int defaults) {
        app.screens.BrowseViews.ActionButtonView(label, onClick, (defaults & 4) != 0 ? Modifier.Companion : modifier,
                (defaults & 8) != 0 || enabled, composer, 0);
    }
}
