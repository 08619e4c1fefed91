package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

/** FocusRequesterModifierKt under an obfuscated name. */
public final class a_2 {

    public static Modifier a(Modifier modifier, focusing.FocusHandle focusRequester) {
        return FocusRequesterModifierKt.focusRequester(modifier,
                (FocusRequester) focusRequester.unwrap());
    }
}
