package app.accounts;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;

/** InteractionSource.collectIsFocusedAsState under an invented name. */
public final class FocusStates {

    public static N.a0_2 collectIsFocusedAsState(Object interactionSource, androidx.compose.runtime.Composer composer, int changed) {
        return bridge.StateRef.of(FocusInteractionKt.collectIsFocusedAsState(
                (InteractionSource) bridge.Wrapper.unwrap(interactionSource), composer, changed));
    }
}
