package B;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** RoundedCornerShapeKt under its obfuscated name: a = CircleShape (field and getter), b(dp) = RoundedCornerShape(dp). */
public final class e_2 {
    private e_2() {}

    /** CircleShape */
    public static final d_2 a = new d_2(RoundedCornerShapeKt.getCircleShape());

    /** CircleShape's getter */
    public static d_2 a() { return a; }

    /** RoundedCornerShape(size.dp) */
    public static d_2 b(float size) { return new d_2(bridge.Ui.rounded(size)); }
}
