package e4;

import java.util.Locale;

/**
 * R8 bucket: a0 = kotlin.text.CharsKt.titlecase(char, Locale); b = the material-icons cache of
 * Icons.Filled.Delete (read, built once by the caller, written back). S (rememberSaveable) belongs
 * to the Compose runtime stand-ins.
 */
public final class d_2 {
    private d_2() {}

    public static m0.f_2 b;

    public static String a0(char c, Locale locale) { return kotlin.text.CharsKt.titlecase(c, locale); }

    /**
     * rememberSaveable(*inputs, saver, key, init) with the original $changed / $default (bit 1
     * saver, bit 2 key: defaulted = autoSaver(), null).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object S(Object[] inputs, Object saver, D3.a_2 init, N.p_2 composer, int changed, int defaults) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.<Object>rememberSaveable(inputs,
                (androidx.compose.runtime.saveable.Saver<Object, ? extends Object>) saver, (String) null,
                (kotlin.jvm.functions.Function0<? extends Object>) init, composer.real, changed, defaults);
    }
}
