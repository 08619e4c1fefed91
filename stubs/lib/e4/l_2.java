package e4;

import java.io.Closeable;

/** An R8 bucket of stdlib helpers under its obfuscated name. */
public final class l_2 {

    public static float q(float value, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }

    public static int r(int value, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }

    public static long s(long value, long min, long max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }

    public static void o(Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
