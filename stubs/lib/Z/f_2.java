package Z;

import androidx.compose.ui.Alignment;

/** Alignment.Vertical under its obfuscated name. */
public class f_2 extends bridge.Wrapped<Alignment.Vertical> {
    public f_2(Alignment.Vertical real) { super(real); }
}
