package app.accounts;

/** The Function0 lambdas picked by kind: kind 4 makes the picker's saved int state. */
public final class PickerStateInit implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public PickerStateInit(int kind) { this.kind = kind; }

    @Override
    public Object invoke() {
        if (kind == 4) return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        throw new IllegalStateException("PickerStateInit kind " + kind);
    }
}
