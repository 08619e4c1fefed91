package w;

import androidx.compose.foundation.layout.PaddingValues;

/** PaddingValues under its obfuscated name. */
public final class W_2 extends bridge.Wrapped<PaddingValues> {
    public W_2(float start, float top, float end, float bottom) { super(bridge.Ui.paddingValues(start, top, end, bottom)); }
}
