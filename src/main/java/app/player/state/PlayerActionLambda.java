package app.player.state;

import app.accounts.NotificationType;
import kotlin.Unit;

/**
 * PlayerActionLambda — chaque kind appelle action.b(valeur fixe).
 */
public final class PlayerActionLambda implements D3.a_2 {
    public final int kind;
    public final D3.c_2 action;

    public PlayerActionLambda(D3.c_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object a() {
        // action receives different boxed types: Integer ±1 for kinds 0 and 1, Long ±10000 for
        // kinds 2 and 3, and NotificationType for any other kind, so its b must accept each.
        switch (kind) {
            case 0: {
                Integer next = 1;
                action.b(next);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer prev = -1;
                action.b(prev);
                return Unit.INSTANCE;
            }
            case 2: {
                Long seekBack = -10_000L;
                action.b(seekBack);
                return Unit.INSTANCE;
            }
            case 3: {
                Long seekForward = 10_000L;
                action.b(seekForward);
                return Unit.INSTANCE;
            }
            default: {
                NotificationType notif = NotificationType.NOTIFICATIONS;
                action.b(notif);
                return Unit.INSTANCE;
            }
        }
    }
}
