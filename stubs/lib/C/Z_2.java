package C;

/** An R8 outline of composer calls (endGroup, startReplaceGroup, rememberedValue). */
public final class Z_2 {

    public static Object m(int key, N.p_2 composer, boolean isNode) {
        composer.p(isNode);
        composer.Q(key);
        return composer.G();
    }
}
