/*
 * Draws the notification panel for a section type in a restart group and registers a
 * CompositeLambda carrying the same arguments.
 */
package app.accounts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.player.state.CompositeLambda;
import kotlin.jvm.functions.Function0;

public final class NotificationViews {
    private NotificationViews() {}

    public static void notificationPrompt(NotificationType type, Function0 onDismiss, Function0 onRead, Composer composer, int changed) {
        composer.startRestartGroup(-1107284213);
        int n = changed;
        if ((changed & 6) == 0) n |= composer.changed(type.ordinal()) ? 4 : 2;
        if ((changed & 48) == 0) n |= composer.changedInstance(onDismiss) ? 32 : 16;
        if ((changed & 384) == 0) n |= composer.changedInstance(onRead) ? 256 : 128;
        // Example: if all three checks report unchanged, n gains 2, 16 and 128, giving 146. With
        // bit 0 clear, the mask 147 yields 146 and a skipping composer jumps to the group end.
        if ((n & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AccountViews.NotificationPanel(type, onDismiss, onRead, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CompositeLambda(type, onDismiss, onRead, changed, 3));
        }
    }
}
