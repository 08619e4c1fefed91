package app.accounts;

/** kotlin.LazyKt.lazy under its obfuscated name. */
public final class P1_2 {

    public static q3.j_2 q(kotlin.jvm.functions.Function0<?> initializer) {
        return util.Lazies.lazy(initializer);
    }
}
