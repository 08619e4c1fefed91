package f0;

/** geometry.Size (a value class: two floats packed in a long, width in the high half) under its obfuscated name. */
public final class f_2 {
    private f_2() {}

    /** getWidth */
    public static float d(long size) { return Float.intBitsToFloat((int) (size >> 32)); }

    /** getHeight */
    public static float b(long size) { return Float.intBitsToFloat((int) size); }

    /** isEmpty: width <= 0 or height <= 0 */
    public static boolean e(long size) { return d(size) <= 0f || b(size) <= 0f; }
}
