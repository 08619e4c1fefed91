package Z;

import androidx.compose.ui.Alignment;

/** Alignment under its obfuscated name. */
public class g extends bridge.Wrapped<Alignment> {
    public g(Alignment real) { super(real); }
}
