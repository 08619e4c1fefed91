package v1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;

/** An R8 bucket (Icons.Filled.Check) under its obfuscated name. */
public final class e_2 {

    public static m0.f_2 F() { return new m0.f_2(CheckKt.getCheck(Icons.Filled.INSTANCE)); }
}
