package viewcompat;

import android.view.View;

/** androidx.core SoftwareKeyboardControllerCompat(View) under a misleading invented name (≡ Z3.d_2). */
public class Matrix extends Z3.d_2 {
    public Matrix(View view) {
        super(view);
    }
}
