package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

/** FocusRequesterModifierKt under an obfuscated name. */
public final class a_2 {

    public static app.ui.Modifier a(Modifier modifier, focusing.FocusHandle focusRequester) {
        return bridge.ModifierRef.wrap(FocusRequesterModifierKt.focusRequester(bridge.ModifierRef.real(modifier),
                (FocusRequester) focusRequester.unwrap()));
    }
}
