package app.runtime;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

/** Updater.set (set-impl, a name Java cannot call) under an invented name. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposerHelpers {

    public static void setNodeValue(Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
