package B;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** RoundedCornerShape under its obfuscated name. */
public final class d_2 extends bridge.Wrapped<RoundedCornerShape> {
    public d_2(RoundedCornerShape real) { super(real); }
}
