/*
 * Adapter that forwards a (Composer, Integer) call to one of two composables with captured
 * arguments. The Channel constructor sets kind 0 and leads to PlayerScreen.channelControls. The
 * String constructor sets kind 1 and leads to AccountWidgets.labeledRow. Because each constructor
 * fixes its kind, the slots always hold the types that branch casts to.
 */
package app.accounts;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.model.Channel;
import androidx.compose.runtime.Composer;
import app.widgets.PlayerScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PromptContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Function0 action;
    /**
     * This is the caller's flag value. Bit 1 is OR-ed in before updateChangedFlags, so a stored 6
     * is passed as 7, and a stored 7 stays 7.
     */
    public final int changedFlags;

    /**
     * first and second hold the two strings, which are passed to labeledRow in that order,
     * followed by the enabled flag and the action.
     */
    public PromptContent(String str, String str2, boolean flag_enabled, Function0 onResume, int i) {
        this.kind = 1;
        this.first = str;
        this.second = str2;
        this.enabled = flag_enabled;
        this.action = onResume;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    Function0 action = this.action;
                    // In kind 0, action holds onWatchAgain and second holds onWatchFromStart. They
                    // reach channelControls in that order, after the channel and the flag.
                    Function0 secondAction = (Function0) this.second;
                    PlayerScreen.channelControls((Channel) this.first, this.enabled, action, secondAction, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    String first = (String) this.first;
                    boolean enabled = this.enabled;
                    Function0 action = this.action;
                    AccountWidgets.labeledRow(first, (String) this.second, enabled, action, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * onWatchFromStart goes into the untyped second slot, and kind 0 casts it back to Function0.
     */
    public PromptContent(Channel channel, boolean flag_enabled, Function0 onWatchAgain, Function0 onWatchFromStart, int i) {
        this.kind = 0;
        this.first = channel;
        this.enabled = flag_enabled;
        this.action = onWatchAgain;
        this.second = onWatchFromStart;
        this.changedFlags = i;
    }
}
