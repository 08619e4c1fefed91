package app.material;

import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3 TextButton under an invented name. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Buttons {

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, androidx.compose.runtime.Composer composer, int changed) {
        int defaults = 0x1FC | (modifier == null ? 1 << 1 : 0);
        ButtonKt.TextButton(onClick, modifier, true, null, null, null,
                null, null, null, (Function3) content, composer, changed, defaults);
    }
}
