/*
 * Holds player screen state as Compose snapshot state, so UI that reads a field recomposes when it
 * is written. Every field is final and created once per instance; writers change the value inside
 * each state, not the field. Object states use structural equality, so setting an equal value does
 * not notify readers. Position and duration use primitive long state.
 */
package app.player.state;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;

/**
 * PlayerUiState — état Compose du player.
 *
 * Java pur + Compose Runtime — zéro import Android.
 */
public final class PlayerUiState {
    public final MutableState controlsVisible  = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState loading          = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState reconnecting     = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState playing          = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Milliseconds start at 0 and are stored unboxed.
     */
    public final MutableLongState positionMs = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final MutableLongState durationMs = SnapshotLongStateKt.mutableLongStateOf(0L);
    /**
     * Both lists start empty rather than null.
     */
    public final MutableState playerState      = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState streamState      = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Both start at -1; under structural equality, writing -1 again is not a change.
     */
    public final MutableState channelNumber    = SnapshotStateKt.mutableStateOf(-1, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState pendingChannel   = SnapshotStateKt.mutableStateOf(-1, SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState errorMessage     = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The panel open over the controls, null when none; keys then go to it. */
    public final MutableState overlay          = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState overlayVisible   = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
}
