package app.player.state;

import N.U_2;
import N.h0_2;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import kotlin.collections.CollectionsKt;

/**
 * PlayerUiState — état Compose du player.
 *
 * Java pur + Compose Runtime — zéro import Android.
 */
public final class PlayerUiState {
    /**
     * controlsVisible and playing start true, while loading and reconnecting start false.
     */
    public final h0_2 controlsVisible  = N.d_2.J(true, U_2.n);
    public final h0_2 loading          = N.d_2.J(false, U_2.n);
    public final h0_2 reconnecting     = N.d_2.J(false, U_2.n);
    public final h0_2 playing          = N.d_2.J(true, U_2.n);
    public final MutableLongState positionMs = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final MutableLongState durationMs = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final h0_2 playerState      = N.d_2.J(CollectionsKt.emptyList(), U_2.n);
    public final h0_2 streamState      = N.d_2.J(CollectionsKt.emptyList(), U_2.n);

    /**
     * Both channel fields start at -1, which no list index (always 0 or more) can equal.
     */
    public final h0_2 channelNumber    = N.d_2.J(-1, U_2.n);
    public final h0_2 pendingChannel   = N.d_2.J(-1, U_2.n);

    public final h0_2 errorMessage     = N.d_2.J(null, U_2.n);
    /** The panel open over the controls, null when none; keys then go to it. */
    public final h0_2 overlay          = N.d_2.J(null, U_2.n);
    public final h0_2 overlayVisible   = N.d_2.J(false, U_2.n);
}
