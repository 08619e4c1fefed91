package f0;

/** geometry.Size under its obfuscated name. */
public final class f_2 {

    public static float d(long size) { return Float.intBitsToFloat((int) (size >> 32)); }

    public static float b(long size) { return Float.intBitsToFloat((int) size); }

    public static boolean e(long size) { return d(size) <= 0f || b(size) <= 0f; }
}
