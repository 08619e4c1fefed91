package e4;

import androidx.compose.runtime.Composer;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;

/** An R8 bucket of library calls under its obfuscated name. */
public final class d_2 {

    public static ImageVector b;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object S(Object[] inputs, Object saver, Function0 init, Composer composer, int changed, int defaults) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.<Object>rememberSaveable(inputs,
                (androidx.compose.runtime.saveable.Saver<Object, ? extends Object>) saver, (String) null,
                (Function0<? extends Object>) init, composer, changed, defaults);
    }
}
