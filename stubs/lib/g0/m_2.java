package g0;

import androidx.compose.ui.graphics.ColorFilter;

/** ColorFilter under its obfuscated name. */
public final class m_2 extends bridge.Wrapped<ColorFilter> {
    public m_2(ColorFilter real) { super(real); }
}
