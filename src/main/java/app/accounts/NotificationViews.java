package app.accounts;

import app.player.state.CompositeLambda;
import kotlin.jvm.functions.Function0;

public final class NotificationViews {
    private NotificationViews() {}

    public static void notificationPrompt(NotificationType type, Function0 onDismiss, Function0 onRead, N.p_2 composer, int changed) {
        composer.S(-1107284213);
        int n = changed;
        if ((changed & 6) == 0) n |= composer.changed(type.ordinal()) ? 4 : 2;
        if ((changed & 48) == 0) n |= composer.changedInstance(onDismiss) ? 32 : 16;
        if ((changed & 384) == 0) n |= composer.changedInstance(onRead) ? 256 : 128;
        if ((n & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AccountViews.NotificationPanel(type, onDismiss, onRead, N.p_2.real(composer), 0);
        }
        N.q0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CompositeLambda(type, onDismiss, onRead, changed, 3);
        }
    }
}
