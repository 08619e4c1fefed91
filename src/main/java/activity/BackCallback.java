/*
 * Handles the system back action for two player screens, chosen by an integer kind. While the info
 * overlay is visible, back only hides it. Otherwise the playback position is saved and the
 * activity closes.
 */
package activity;

import androidx.activity.OnBackPressedCallback;

import com.evbelio.tv.player.PlayerActivity;
import com.evbelio.tv.player.VlcPlayerActivity;

public class BackCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public BackCallback(int kind, Object owner) {
        // The callback is enabled from the start, so it receives every back press while it is
        // registered.
        super(true);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 1: {
                PlayerActivity activity = (PlayerActivity) owner;
                // infoVisible must hold a non-null Boolean, because the value is unboxed here.
                if ((Boolean) activity.uiState.infoVisible.getValue()) {
                    activity.toggleOverlay();
                    return;
                }
                // The position is saved before finish, so it is stored while the activity is still
                // running.
                activity.savePosition();
                activity.finish();
                return;
            }
            case 2: {
                VlcPlayerActivity activity = (VlcPlayerActivity) owner;
                if ((Boolean) activity.uiState.infoVisible.getValue()) {
                    activity.toggleInfo();
                    return;
                }
                activity.saveProgress();
                activity.finish();
                return;
            }
            // Any other kind does nothing, yet the press is still consumed because the callback
            // stays enabled.
            default:
                return;
        }
    }
}
