package w0;

import androidx.compose.ui.layout.MeasurePolicy;

/** MeasurePolicy under its obfuscated name. */
public class H extends bridge.Wrapped<MeasurePolicy> {
    public H(MeasurePolicy real) { super(real); }
}
