package app.accounts;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.State;

/** InteractionSource.collectIsFocusedAsState under an invented name. */
public final class FocusStates {

    public static State collectIsFocusedAsState(Object interactionSource, androidx.compose.runtime.Composer composer, int changed) {
        return FocusInteractionKt.collectIsFocusedAsState(
                (InteractionSource) bridge.Wrapper.unwrap(interactionSource), composer, changed);
    }
}
