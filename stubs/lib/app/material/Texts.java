/*
 * Forwards text to a bridge, dropping both changed flags. A null alignment becomes
 * Integer.MIN_VALUE.
 */
package app.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/** material3 Text under an invented name (R8-shortened parameters, original masks). */
public final class Texts {

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1,
            int defaultMask) {
        int align = textAlign == null ? Integer.MIN_VALUE : ((S0.i_2) textAlign).a;
        bridge.TextBridge.text(text, modifier == null ? Modifier.Companion : modifier, color, fontSize, fontWeight, letterSpacing,
                align, lineHeight, overflow, softWrap, maxLines, minLines,
                (TextStyle) style, defaultMask, composer, 0, 0);
    }
}
