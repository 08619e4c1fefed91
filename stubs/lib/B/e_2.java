package B;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** RoundedCornerShapeKt under its obfuscated name. */
public final class e_2 {

    public static final d_2 a = new d_2(RoundedCornerShapeKt.getCircleShape());

    public static d_2 a() { return a; }

    public static d_2 b(float size) { return new d_2(bridge.Ui.rounded(size)); }
}
