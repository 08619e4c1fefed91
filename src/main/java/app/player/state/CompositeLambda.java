/*
 * Forwards three stored values to one of six composables picked by kind, using obj as the Composer
 * and ignoring obj2. Three constructors fill the fields. The first stores two Function0 callbacks,
 * the second stores a String arg with any kotlin.Function action, and the third fixes kind 4. Each
 * branch casts the fields to the parameter types of its target, and the call returns
 * Unit.INSTANCE.
 */
package app.player.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import androidx.compose.ui.Modifier;
import app.accounts.NotificationType;
import app.accounts.NotificationViews;
import app.accounts.PickerViews;
import app.accounts.TextViews;
import app.channels.ChannelCards;
import app.model.Channel;
import app.model.ChannelCategory;
import app.player.screen.PlayerScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * kind picks the target function and fixes the expected types. Cases 1–3 read arg as a Function0 and
 * need the first constructor. Case 0 and the default read arg as a String and need the second. A
 * mismatch only fails at the cast inside j.
 */
public final class CompositeLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;
    public final Object action;
    public final Object arg;

    /**
     * The int i is not stored, and the kind comes from the last parameter.
     */
    public CompositeLambda(Object target, Function0 action, Function0 arg, int i, int kind) {
        this.kind = kind;
        this.target = target;
        this.action = action;
        this.arg = arg;
    }

    /**
     * action is typed only as kotlin.Function, so case 0 needs a Function0 here and the default
     * branch needs a Function1.
     */
    public CompositeLambda(Object target, String arg, kotlin.Function action, int i, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.action = action;
    }

    /**
     * Stores name in arg, arg in target and modifier in action. Case 4 reads them back in that
     * order, so labeledValue receives name, arg and modifier in constructor order.
     */
    public CompositeLambda(String name, String arg, Modifier modifier, int i) {
        this.kind = 4;
        this.arg = name;
        this.target = arg;
        this.action = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer c = (Composer) obj;
                // target must be an ImageVector, so case 0 suits only icon targets.
                PlayerScreen.iconAction((ImageVector) target, (String) arg, (Function0) action, c, RecomposeScopeImplKt.updateChangedFlags(49));
               return Unit.INSTANCE;
            case 1:
                Composer c2 = (Composer) obj;
                PlayerScreen.categoryRow((ChannelCategory) target, (Function0) action, (Function0) arg, c2, RecomposeScopeImplKt.updateChangedFlags(1));
               return Unit.INSTANCE;
            case 2:
                Composer c3 = (Composer) obj;
                ChannelCards.channelCard((Channel) target, (Function0) action, (Function0) arg, c3, RecomposeScopeImplKt.updateChangedFlags(1));
               return Unit.INSTANCE;
            case 3:
                Composer c4 = (Composer) obj;
                NotificationViews.notificationPrompt((NotificationType) target, (Function0) action, (Function0) arg, c4, RecomposeScopeImplKt.updateChangedFlags(1));
               return Unit.INSTANCE;
            case 4:
                Composer c5 = (Composer) obj;
                // Passes 7 to updateChangedFlags, unlike the 1 used by cases 1 to 3 and the
                // default.
                TextViews.labeledValue((String) arg, (String) target, (Modifier) action, c5, RecomposeScopeImplKt.updateChangedFlags(7));
               return Unit.INSTANCE;
            default:
                Composer c6 = (Composer) obj;
                // Reached by any kind other than 0 to 4, and target must be a List.
                PickerViews.optionList((List) target, (String) arg, (kotlin.jvm.functions.Function1) action, c6, RecomposeScopeImplKt.updateChangedFlags(1));
               return Unit.INSTANCE;
        }
    }
}
