package compose;

import android.content.Context;

/** ComposeView under an invented name. */
public class ComposeHostView extends z0.h0_2 {
    public ComposeHostView(Context context) {
        super(context);
    }
}
