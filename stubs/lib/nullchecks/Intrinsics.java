package nullchecks;

/** kotlin.jvm.internal.Intrinsics under an invented name. */
public final class Intrinsics {

    public static void checkNotNullParameter(Object value, String paramName) { E3.k_2.e(value, paramName); }

    public static void checkNotNullExpressionValue(Object value, String expression) { E3.k_2.d(value, expression); }

    public static void throwUninitializedPropertyAccessException(String propertyName) { E3.k_2.i(propertyName); }
}
