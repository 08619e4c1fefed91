package util;

/** kotlin.LazyKt.lazy under an invented name. */
public final class Lazies {

    public static values.LazyValue lazy(kotlin.jvm.functions.Function0<?> initializer) {
        return new values.LazyValue.Of(initializer);
    }
}
