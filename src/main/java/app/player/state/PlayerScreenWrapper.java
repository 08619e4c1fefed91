/*
 * Replays PlayerScreen.show on recomposition. It holds the arguments of one call and reuses them
 * when invoked with a Composer; the changed value passed in is ignored in favor of its own stored
 * flags.
 */
package app.player.state;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ui.PlayerScreen;

/**
 * PlayerScreenWrapper — relance PlayerScreen avec les mêmes arguments
 * lors d'une recomposition.
 */
public final class PlayerScreenWrapper implements kotlin.jvm.functions.Function2 {
    public final PlayerUiState2 state;
    public final boolean isLive;
    public final boolean isTvDevice;
    public final Function0 initController;
    public final Function1 onChannelSelected;
    public final int changed;

    public PlayerScreenWrapper(PlayerUiState2 state, boolean isLive, boolean isTvDevice, Function0 initController, Function1 onChannelSelected, int changed) {
        this.state = state;
        this.isLive = isLive;
        this.isTvDevice = isTvDevice;
        this.initController = initController;
        this.onChannelSelected = onChannelSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // OR with 1 sets the force bit of the Compose changed flags, so PlayerScreen recomposes
        // instead of skipping; updateChangedFlags recomputes the flags on every replay.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PlayerScreen.show(state, isLive, isTvDevice, initController, onChannelSelected, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
