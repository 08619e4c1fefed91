/*
 * Supplies a fixed argument to a one-argument action each time it is invoked, with kind choosing
 * the argument: 1 or -1 as Integer, -10 000 or 10 000 as Long, or NotificationType.NOTIFICATIONS
 * for any other kind. The action's result is discarded and Unit is returned.
 */
package app.player.state;

import app.accounts.NotificationType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * PlayerActionLambda — chaque kind appelle action.b(valeur fixe).
 */
public final class PlayerActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Function1 action;

    public PlayerActionLambda(Function1 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Integer next = 1;
                action.invoke(next);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer prev = -1;
                action.invoke(prev);
                return Unit.INSTANCE;
            }
            case 2: {
                // Boxed as Long rather than Integer, so the action given must accept the type that
                // matches its kind.
                Long seekBack = -10_000L;
                action.invoke(seekBack);
                return Unit.INSTANCE;
            }
            case 3: {
                Long seekForward = 10_000L;
                action.invoke(seekForward);
                return Unit.INSTANCE;
            }
            default: {
                NotificationType notif = NotificationType.NOTIFICATIONS;
                action.invoke(notif);
                return Unit.INSTANCE;
            }
        }
    }
}
