/*
 * Adapter that hands its Function1 to MenuScreens.ProfilePicker when kind is 0, or to
 * PlayerScreens.screen for any other kind, from a (Composer, Integer) call. Both branches use
 * changed flags derived from the constant 1 instead of the constructor's flags value.
 */
package app.accounts;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RouteContent implements Function2 {
    public final int kind;
    public final Function1 content;

    public RouteContent(Function1 content, int flags, int i) {
        this.kind = i;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only checked for null by getClass(). The kind alone selects the
        // target screen.
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    MenuScreens.ProfilePicker(this.content, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    PlayerScreens.screen(this.content, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
