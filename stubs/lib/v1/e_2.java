package v1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;

/** An R8 bucket (Icons.Filled.Check, Modifier.scale) under its obfuscated name. */
public final class e_2 {

    public static m0.f_2 F() { return new m0.f_2(CheckKt.getCheck(Icons.Filled.INSTANCE)); }

    public static Modifier P(Modifier modifier, float scale) {
        return ScaleKt.scale(modifier, scale);
    }
}
