/*
 * Holds the player screen's observable Compose state: typed digits, the current channel and its
 * favorite flag, the position counter, the programme list, the title, the status text and the
 * channel overlay. Each value uses structural equality, so writing a value equal to the current
 * one does not trigger recomposition.
 */
package app.player.state;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;

public final class PlayerUiState2 {
    /**
     * Several fields are second names for one state object (digits/channelInput,
     * currentChannel/channel, channelCounter/positionText, programs/epg, statusMessage/status,
     * infoVisible/loading), so a write through either name is seen through both.
     */
    public final MutableState digits        = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState channelInput  = digits;

    public final MutableState currentChannel = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState channel        = currentChannel;
    public final MutableState favorite       = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState channelCounter = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState positionText   = channelCounter;
    public final MutableState programs       = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState epg            = programs;

    public final MutableState title          = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState statusMessage  = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState status         = statusMessage;

    public final MutableState infoVisible    = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState loading        = infoVisible;

    public final MutableState overlayVisible     = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * The overlay's list, its selected position and its heading live in separate states. A new
     * list does not reset selectedIndexState, so the caller must keep the index inside the list.
     */
    public final MutableState channelItems       = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState selectedIndexState = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState channelTitle       = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
}
