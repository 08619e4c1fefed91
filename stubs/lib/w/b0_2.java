package w;

import androidx.compose.ui.layout.MeasurePolicy;

/** RowMeasurePolicy under its obfuscated name. */
public class b0_2 extends w0.H {
    public b0_2(MeasurePolicy real) { super(real); }
}
