package app.material;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

/** material3 Text under an invented name. */
public final class Texts {

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, androidx.compose.runtime.Composer composer, int changed,
            int changed1, int defaultMask) {
        K.o0_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaultMask);
    }
}
