/*
 * Composable content bodies for the player screen, invoked with a Composer and an int of changed
 * flags. Kind 0 remembers two callbacks keyed on the activity instance, a kind-1 PlayerInitLambda
 * and a ChannelSwitchLambda. It passes them to PlayerScreen.show along with the activity's uiState
 * and its live and TV flags. Any other kind hosts a remembered kind-0 instance inside
 * ScaffoldHost.host, so the player screen renders as that host's content.
 */
package app.player.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.evbelio.tv.player.PlayerActivity;

import app.accounts.ScaffoldHost;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ui.PlayerScreen;

/**
 * PlayerScreenContent — kind 0 : contenu Compose du player ;
 * autre kind : ce contenu enveloppé dans ScaffoldHost.
 */
public final class PlayerScreenContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final PlayerActivity activity;

    public PlayerScreenContent(PlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                // The body runs unless the low two bits of second equal 2 and composer.getSkipping() returns
                // true; in that case only skipToGroupEnd() is called.
                if ((((Number) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    PlayerActivity androidContext = activity;
                    boolean isLive = androidContext.isLive;
                    boolean isTvDevice = androidContext.isTvDevice;

                    // initController — kind=1 → appelle activity.showOverlay()
                    // (mémorisé tant que l'activité ne change pas)
                    composer.startReplaceGroup(5004770);
                    // The callback is rebuilt only when the activity instance differs from the
                    // last composition or nothing is remembered yet; otherwise the same object is
                    // reused, so PlayerScreen gets a stable reference.
                    boolean changed = composer.changedInstance(androidContext);
                    Object cached = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || cached == empty) {
                        cached = new PlayerInitLambda(androidContext, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 initController = (Function0) cached;
                    composer.endReplaceGroup();

                    // A separate replace group with its own remembered slot, so the two callbacks
                    // share a key yet keep distinct values.
                    composer.startReplaceGroup(5004770);
                    boolean changedAgain = composer.changedInstance(androidContext);
                    Object cachedCallback = composer.rememberedValue();
                    if (changedAgain || cachedCallback == empty) {
                        cachedCallback = new ChannelSwitchLambda(2, androidContext);
                        composer.updateRememberedValue(cachedCallback);
                    }
                    Function1 onChannelSelected = (Function1) cachedCallback;
                    composer.endReplaceGroup();

                    // Passes 0 as the changed flags, so no argument is marked as known to be
                    // unchanged.
                    PlayerScreen.show(
                            androidContext.uiState,
                            isLive,
                            isTvDevice,
                            initController,
                            onChannelSelected,
                            composer,
                            0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                // Same skip check as kind 0: when the flags and composer allow skipping, the host
                // is not called again.
                if ((((Number) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The wrapped content is this class with kind 0 and the same activity, so both
                    // kinds render through one path.
                    ScaffoldHost.host(
                            ComposableLambdaKt.rememberComposableLambda(1666553158, true, new PlayerScreenContent(this.activity, 0), composer, 54),
                            composer,
                            6
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
