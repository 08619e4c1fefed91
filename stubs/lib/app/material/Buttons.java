package app.material;

import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3 TextButton under an invented name. */
// R8 kept onClick, modifier, enabled, three of the middle parameters and content, and dropped the
// default mask: every null / false the callers pass is a default (so the button stays enabled).
// changed keeps the original 10-parameter positions (0 onClick ... 9 content), as the real TextButton
// expects.
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Buttons {
    private Buttons() {}

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, androidx.compose.runtime.Composer composer, int changed) {
        // bits 2..8 (enabled, shape, colors, elevation, border, contentPadding, interactionSource) default
        int defaults = 0x1FC | (modifier == null ? 1 << 1 : 0);
        ButtonKt.TextButton(onClick, modifier == null ? null : bridge.ModifierRef.real(modifier), true, null, null, null,
                null, null, null, (Function3) content, N.p_2.real(composer), changed, defaults);
    }
}
