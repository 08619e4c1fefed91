package g0;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RectangleShapeKt under its obfuscated name. */
public final class O_2 {

    public static final Shape a_3 = RectangleShapeKt.getRectangleShape();
}
