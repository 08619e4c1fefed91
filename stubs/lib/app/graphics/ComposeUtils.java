/*
 * applyKeyHash stores and applies unconditionally, and mask bit 1 nulls an item's key.
 */
package app.graphics;

/** An R8 bucket of library calls under an invented name. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeUtils {

    public static void applyKeyHash(int value, androidx.compose.runtime.Composer composer, int value2, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(value));
        composer.apply(Integer.valueOf(value2), setter);
    }

    public static void item(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Object content, int mask) {
        bridge.LazyScopes.item(scope, (mask & 1) != 0 ? null : key, content);
    }

    public static Object withPrefix(Integer value, String prefix) {
        return prefix + value;
    }
}
