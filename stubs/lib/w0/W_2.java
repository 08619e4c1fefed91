package w0;

/** ScaleFactorKt under its obfuscated name. */
public final class W_2 {

    public static long h(long size, long scaleFactor) {
        return androidx.compose.ui.geometry.SizeKt.Size(f0.f_2.d(size) * f0.f_2.d(scaleFactor), f0.f_2.b(size) * f0.f_2.b(scaleFactor));
    }
}
