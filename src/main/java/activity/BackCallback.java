package activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back handler of the player activities, an enabled OnBackPressedCallback with kinds
 * (1: PlayerActivity, 2: VlcPlayerActivity; owner = the activity). Its body is later work:
 * for now a back press does nothing.
 */
public class BackCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public BackCallback(int kind, Object owner) {
        super(true);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
    }
}
