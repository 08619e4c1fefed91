package viewcompat;

import android.view.View;

/** androidx.core SoftwareKeyboardControllerCompat under a misleading invented name. */
public class Matrix extends Z3.d_2 {
    public Matrix(View view) {
        super(view);
    }
}
