package Z3;

import android.view.View;
import androidx.compose.ui.graphics.drawscope.DrawTransform;

/**
 * R8-merged class under its obfuscated name: androidx.core SoftwareKeyboardControllerCompat(View)
 * (handed to the window insets controllers, which need its view) and Compose's DrawTransform (u = inset).
 */
public class d_2 {
    /** The keyboard-controller form: the view it controls. */
    public final View view;
    /** The draw-transform form: the real transform of a DrawScope's drawContext. */
    private final DrawTransform transform;

    public d_2(View view) {
        this.view = view;
        this.transform = null;
    }

    public d_2(DrawTransform transform) {
        this.view = null;
        this.transform = transform;
    }

    /** DrawTransform.inset(left, top, right, bottom). */
    public final void u(float left, float top, float right, float bottom) {
        transform.inset(left, top, right, bottom);
    }
}
