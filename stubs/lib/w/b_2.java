package w;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** An R8 bucket of foundation-layout composables (Spacer, BoxWithConstraints). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 {

    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void a(Modifier modifier, Object contentAlignment, Object content, Composer composer, int changed) {
        Alignment alignment = contentAlignment == null ? Alignment.Companion.getTopStart()
                : (Alignment) bridge.Wrapper.unwrap(contentAlignment);
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false,
                bridge.LazyScopes.boxContent(content), composer, 0, 0);
    }
}
