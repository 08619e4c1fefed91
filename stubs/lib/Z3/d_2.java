package Z3;

import android.view.View;
import androidx.compose.ui.graphics.drawscope.DrawTransform;

/** SoftwareKeyboardControllerCompat and DrawTransform, R8-merged under its obfuscated name. */
public class d_2 {
    public final View view;
    private final DrawTransform transform;

    public d_2(View view) {
        this.view = view;
        this.transform = null;
    }

    public d_2(DrawTransform transform) {
        this.view = null;
        this.transform = transform;
    }

    public final void u(float left, float top, float right, float bottom) {
        transform.inset(left, top, right, bottom);
    }
}
