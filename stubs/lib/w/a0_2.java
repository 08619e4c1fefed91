package w;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

/** RowKt under its obfuscated name. */
public final class a0_2 {

    public static b0_2 b(Object horizontalArrangement, Z.f_2 verticalAlignment, Composer composer, int changed) {
        return new b0_2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) bridge.Wrapper.unwrap(horizontalArrangement),
                verticalAlignment.real, composer, changed));
    }
}
