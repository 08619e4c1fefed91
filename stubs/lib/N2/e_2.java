package N2;

/** R8-merged Function0 lambdas. */
public final class e_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public e_2(int kind) { this.kind = kind; }

    @Override
    public Object invoke() {
        if (kind == 4) return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        throw new IllegalStateException("N2.e_2 kind " + kind);
    }
}
