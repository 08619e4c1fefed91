package androidx.lifecycle;

/** LifecycleOwnerKt under its obfuscated name. */
public final class L_2 {

    public static q_2 f(LifecycleOwner owner) {
        return new q_2(LifecycleOwnerKt.getLifecycleScope(owner));
    }
}
