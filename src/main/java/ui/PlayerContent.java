/*
 * The Compose content for the VLC player screen, written as a Function2 that takes the Composer
 * and the changed flags. Kind 0 draws the player. It remembers two ControllerFactory callbacks
 * keyed on the activity instance, one for the info action and one for zapping, then calls
 * PlayerScreen.show and adds on-demand controls when not live. Any other kind wraps a kind-0
 * instance in a remembered composable lambda and hosts it in ScaffoldHost. The first check skips
 * the whole body when the inputs are marked unchanged.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.evbelio.tv.player.VlcPlayerActivity;

import app.accounts.ScaffoldHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayerContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final VlcPlayerActivity activity;

    public PlayerContent(VlcPlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // A low two-bit value of 2 marks the inputs as unchanged. Together with getSkipping, this
        // lets the composer skip to the group end without redrawing.
        if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        VlcPlayerActivity act = activity;
        switch (kind) {
            case 0: {
                composer.startReplaceGroup(5004770);
                boolean changed = composer.changedInstance(act);
                Object cached = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The callback is rebuilt only when the activity instance changes or nothing has
                // been remembered yet. Otherwise PlayerScreen gets the same lambda object on every
                // recomposition.
                if (changed || cached == empty) {
                    // Kind 1 makes the no-argument invoke take its default branch, which shows the
                    // info overlay.
                    cached = new ControllerFactory(act, 1);
                    composer.updateRememberedValue(cached);
                }
                Function0 showInfo = (Function0) cached;
                composer.endReplaceGroup();

                // This reuses the same group key, but groups are positional, so this slot holds
                // its own remembered value.
                composer.startReplaceGroup(5004770);
                boolean changedAgain = composer.changedInstance(act);
                Object cachedZap = composer.rememberedValue();
                if (changedAgain || cachedZap == empty) {
                    // The one-argument invoke ignores kind and calls switchChannel, so this
                    // instance acts as the zap-by-delta callback.
                    cachedZap = new ControllerFactory(act, 3);
                    composer.updateRememberedValue(cachedZap);
                }
                Function1 onZap = (Function1) cachedZap;
                composer.endReplaceGroup();

                PlayerScreen.show(act.uiState, act.isLive, act.isTv, showInfo, onZap, composer, 0);
                // On-demand controls are drawn only for non-live playback.
                if (!act.isLive) {
                    VlcControlsKt.vodControls(act, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                ScaffoldHost.host(ComposableLambdaKt.rememberComposableLambda(1666553159, true, new PlayerContent(act, 0), composer, 54), composer, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
