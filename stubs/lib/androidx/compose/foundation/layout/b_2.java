package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** BoxScopeInstance under an obfuscated name. */
public final class b_2 {
    public static final b_2 a = new b_2();


    public Modifier a(Modifier modifier, Object alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier,
                (Alignment) bridge.Wrapper.unwrap(alignment));
    }
}
