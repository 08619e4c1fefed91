/*
 * Holds every argument of one MenuScreens.MenuSectionCard call plus the caller's changed flags,
 * and replays that call with the Composer it is invoked with.
 */
package app.accounts;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Brush;

public final class MenuSectionCardRestart implements kotlin.jvm.functions.Function2 {
    public final NotificationType kind;
    public final Brush brush;
    public final float width;
    public final float height;
    public final Modifier modifier;
    public final Function0 onFocused;
    public final Function0 onClick;
    public final int changed;

    public MenuSectionCardRestart(NotificationType kind, Brush brush, float width, float height, Modifier modifier,
                                  Function0 onFocused, Function0 onClick, int changed) {
        this.kind = kind;
        this.brush = brush;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.onFocused = onFocused;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer argument is only dereferenced just above, so a null there throws
        // NullPointerException. Bit 0 is ORed into the saved flags first, so saved flags of 6 go
        // through as updateChangedFlags(7); in Compose that bit forces the call to recompose
        // rather than skip.
        MenuScreens.MenuSectionCard(kind, brush, width, height, modifier, onFocused, onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
