package w;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Vertical under its obfuscated name. */
public class L_2 extends bridge.Wrapped<Arrangement.Vertical> {
    public L_2(Arrangement.Vertical real) { super(real); }
}
