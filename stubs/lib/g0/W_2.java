package g0;

import androidx.compose.ui.graphics.Brush;

/** SolidColor under its obfuscated name. */
public final class W_2 extends bridge.Wrapped<Brush> implements p_2 {
    public W_2(long color) { super(bridge.Ui.solidColor(color)); }
}
