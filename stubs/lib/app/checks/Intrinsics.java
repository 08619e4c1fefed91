package app.checks;

/** kotlin.jvm.internal.Intrinsics under an invented name. */
public final class Intrinsics {

    public static void checkNotNullParameter(Object value, String paramName) { E3.k_2.e(value, paramName); }

    public static boolean areEqual(Object first, Object second) { return E3.k_2.a(first, second); }
}
