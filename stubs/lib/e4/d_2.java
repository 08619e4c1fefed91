package e4;

/** An R8 bucket of library calls under its obfuscated name. */
public final class d_2 {

    public static m0.f_2 b;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object S(Object[] inputs, Object saver, D3.a_2 init, N.p_2 composer, int changed, int defaults) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.<Object>rememberSaveable(inputs,
                (androidx.compose.runtime.saveable.Saver<Object, ? extends Object>) saver, (String) null,
                (kotlin.jvm.functions.Function0<? extends Object>) init, composer.real, changed, defaults);
    }
}
