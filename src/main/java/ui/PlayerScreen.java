/*
 * Decides whether the app runs on a television, switches edge-to-edge drawing through
 * WindowCompat, and exposes `show` as a Compose entry point for the player screen. `show` compares
 * its five arguments with the previous composition and skips the body when none changed. Otherwise
 * it delegates to `PlayerScreenParts.Show`. It then hands a restart scope the same arguments so
 * Compose can run the call again.
 */
package ui;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.view.Window;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.core.view.WindowCompat;

import app.player.state.PlayerScreenWrapper;
import app.player.state.PlayerUiState2;

public final class PlayerScreen {
    public static boolean isTelevision(Context context) {
        // Masking keeps only the device-type bits, so a uiMode that also carries night-mode flags
        // still compares equal to UI_MODE_TYPE_TELEVISION.
        int type = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        if (type == Configuration.UI_MODE_TYPE_TELEVISION) {
            return true;
        }
        // Second check, reached only when the configuration says otherwise; getSystemService may
        // return null, which skips straight to the feature check.
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return true;
        }
        // Last resort: a device declaring the leanback feature counts as a TV even if both mode
        // checks failed.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static void show(PlayerUiState2 state, boolean isLive, boolean isTv, kotlin.jvm.functions.Function0 showInfo, kotlin.jvm.functions.Function1 onZap,
                            Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1549135219);
        int dirty = changed;
        // Each argument owns three bits of `changed`, starting at bit 1. When the caller left them
        // at zero, the composer is asked: `state` adds 4 if it differs and 2 if it is the same,
        // `isTv` adds 256 or 128. The lambdas use changedInstance, which compares by identity.
        if ((changed & 6) == 0) dirty |= c.changed(state) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= c.changed(isLive) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= c.changed(isTv) ? 256 : 128;
        if ((changed & 3072) == 0) dirty |= c.changedInstance(showInfo) ? 2048 : 1024;
        if ((changed & 24576) == 0) dirty |= c.changedInstance(onZap) ? 16384 : 8192;
        // 9362 is the sum of the five "same" bits (2+16+128+1024+8192). The mask adds bit 0, the
        // force flag, so the body is skipped only when every argument is unchanged, nothing forces
        // recomposition, and the composer allows skipping.
        if ((dirty & 9363) == 9362 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Passing 0 leaves every argument "uncertain", so Show makes its own comparisons.
            app.player.screen.PlayerScreenParts.Show(state, isLive, isTv, showInfo, onZap, c, 0);
        }
        ScopeUpdateScope restart = c.endRestartGroup();
        // The composer returns null when nothing in this group can trigger a rerun. The scope
        // receives the caller's original `changed`, not `dirty`.
        if (restart != null) restart.updateScope(new PlayerScreenWrapper(state, isLive, isTv, showInfo, onZap, changed));
    }
}
