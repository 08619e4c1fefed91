package v1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;

/** R8 bucket: the Icons.Filled.Check getter and Modifier.scale. */
public final class e_2 {
    private e_2() {}

    /** Icons.Filled.Check */
    public static m0.f_2 F() { return new m0.f_2(CheckKt.getCheck(Icons.Filled.INSTANCE)); }

    /** Modifier.scale(scale) */
    public static app.ui.Modifier P(Modifier modifier, float scale) {
        return bridge.ModifierRef.wrap(ScaleKt.scale(bridge.ModifierRef.real(modifier), scale));
    }
}
