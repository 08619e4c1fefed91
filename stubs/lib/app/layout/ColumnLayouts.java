package app.layout;

/** ColumnKt.columnMeasurePolicy under an invented name. */
public final class ColumnLayouts {

    public static ColumnPolicy columnMeasurePolicy(Object verticalArrangement, Z.e_2 horizontalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new ColumnPolicy(w.r_2.a(verticalArrangement, horizontalAlignment, composer, changed).real);
    }
}
