package x;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** LazyListStateKt under its obfuscated name. */
public final class z_2 {

    public static w_2 a(Composer composer) {
        LazyListState state = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        composer.startReplaceGroup(-1170612284);
        Object v = composer.rememberedValue();
        if (!(v instanceof w_2) || ((w_2) v).real != state) {
            v = new w_2(state);
            composer.updateRememberedValue(v);
        }
        composer.endReplaceGroup();
        return (w_2) v;
    }
}
