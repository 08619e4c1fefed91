package compose;

import android.content.Context;

/** Compose's ComposeView under an invented name (≡ z0.h0_2). */
public class ComposeHostView extends z0.h0_2 {
    public ComposeHostView(Context context) {
        super(context);
    }
}
