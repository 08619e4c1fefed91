package app.layout;

import androidx.compose.ui.layout.MeasurePolicy;

/** ColumnMeasurePolicy under an invented name. */
public final class ColumnPolicy extends w.t_2 {
    public ColumnPolicy(MeasurePolicy real) { super(real); }
}
