/*
 * Adapter that calls PlayerScreen.progressOverlay from a (Composer, Integer) call, passing the
 * stored flag and changed flags derived from the constant 7.
 */
package app.accounts;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.widgets.PlayerScreen;
import kotlin.jvm.functions.Function2;

public final class ProgressContent implements Function2 {
    /**
     * Holds the constructor's visible argument and is passed unchanged on each invocation.
     */
    public final boolean enabled;

    public ProgressContent(int i, boolean visible) {
        this.enabled = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        PlayerScreen.progressOverlay(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.enabled);
        return Unit.INSTANCE;
    }
}
