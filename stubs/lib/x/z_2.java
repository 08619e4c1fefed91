package x;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

/** LazyListStateKt under its obfuscated name. */
public final class z_2 {

    public static w_2 a(N.p_2 composer) {
        LazyListState state = LazyListStateKt.rememberLazyListState(0, 0, composer.real, 0, 3);
        composer.real.startReplaceGroup(-1170612284);
        Object v = composer.real.rememberedValue();
        if (!(v instanceof w_2) || ((w_2) v).real != state) {
            v = new w_2(state);
            composer.real.updateRememberedValue(v);
        }
        composer.real.endReplaceGroup();
        return (w_2) v;
    }
}
