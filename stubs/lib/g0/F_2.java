package g0;

import androidx.compose.ui.graphics.Brush;

/** LinearGradient (a Brush) under its obfuscated name. */
public final class F_2 extends bridge.Wrapped<Brush> implements palette.PaletteColor {
    public F_2(Brush real) { super(real); }
}
