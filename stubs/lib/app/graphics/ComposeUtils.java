package app.graphics;

/** An R8 bucket of library calls under an invented name (g0.L_2's twin). */
public final class ComposeUtils {

    public static void applyKeyHash(int value, androidx.compose.runtime.Composer composer, int value2, kotlin.jvm.functions.Function2 setter) {
        g0.L_2.G(value, composer, value2, setter);
    }

    public static void item(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Object content, int mask) {
        g0.L_2.x(scope, key, content, mask);
    }

    public static Object withPrefix(Integer value, String prefix) {
        return prefix + value;
    }
}
