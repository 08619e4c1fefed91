package C;

/** An R8 outline of composer calls: end the current group, start a replace group, read the remembered value. */
public final class Z_2 {
    private Z_2() {}

    /** composer.p(isNode); composer.Q(key); return composer.G() */
    public static Object m(int key, N.p_2 composer, boolean isNode) {
        composer.p(isNode);
        composer.Q(key);
        return composer.G();
    }
}
