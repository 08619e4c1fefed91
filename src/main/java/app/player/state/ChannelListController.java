/*
 * Drives a channel list overlay from remote keys. It keeps a list of groups and a full channel
 * list, filters the full list into uiState.channelItems for the group at selectedIndex, and moves
 * uiState.selectedIndexState through that filtered list. showOverlayForChannel and switchGroup
 * both call refreshChannelList before they set the selection, so the selection is always set
 * against the list just computed. Each show, and each key-down other than Back while the overlay
 * is visible, restarts a 10-second delayed hideRunnable on the shared handler; hideOverlay cancels
 * it. Enter-type keys hide the overlay and pass the filtered list and a clamped index to
 * onChannelSelected.
 */
package app.player.state;

import android.os.Handler;
import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleCoroutineScope;
import app.model.Channel;

import data.FavoritesStore;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * ChannelListController — gestion de l'overlay de liste TV : navigation
 * D-pad, filtrage par groupe/favoris.
 */
public final class ChannelListController {

    public final PlayerUiState2 uiState;
    public final LifecycleCoroutineScope scope;
    public final Handler handler;
    public final Function2 onChannelSelected;

    /**
     * channels holds one entry per group (a Pair of group id and title) indexed by selectedIndex;
     * allChannels is the full list that refreshChannelList filters into uiState.channelItems.
     */
    public Object                 channels = CollectionsKt.emptyList();
    /**
     * Both lists start empty, so until channels is filled, showOverlayForChannel and switchGroup
     * return at once and refreshChannelList finds no group.
     */
    public Object                 allChannels = CollectionsKt.emptyList();
    /**
     * Stays in range because switchGroup wraps it with floorMod while channels is non-empty.
     */
    public int                    selectedIndex = 0;

    /**
     * Posted on handler with a 10 000 ms delay; removeCallbacks runs before every post, so at most
     * one copy is pending and the countdown restarts from the latest key.
     */
    public final tasks.ActivityTask hideRunnable = new tasks.ActivityTask(20, this);

    public ChannelListController(
            PlayerUiState2 ui,
            LifecycleCoroutineScope lifecycleOwner,
            Handler handler,
            Function2 onChannelSelected) {
        this.uiState = ui;
        this.scope = lifecycleOwner;
        this.handler = handler;
        this.onChannelSelected = onChannelSelected;
    }

    /** Gère une touche du remote pendant que l'overlay est visible. Retourne true si consommée. */
    public boolean onKeyPressed(int keyCode, boolean isDown) {
        // Returns false while overlayVisible is false, so the key falls through to the caller.
        if (!((Boolean) uiState.overlayVisible.getValue())) return false;
        // Back is consumed on both down and up, but the overlay closes only on release.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isDown) {
                hideOverlay();
                return true;
            }
            return true;
        }

        // Every other key-up is swallowed while the overlay is visible, so only key-downs move the
        // selection.
        if (!isDown) return true;

        // The timer restarts before the switch, so even key-downs that end up returning false
        // restart it.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 10_000L);
        List<Channel> list =
                (List<Channel>) uiState.channelItems.getValue();
        MutableState sRaw = uiState.selectedIndexState;

        switch (keyCode) {
            // Up and Down wrap with floorMod: on a 5-item list, 0 minus 1 gives floorMod(-1, 5) =
            // 4 and 4 plus 1 gives 0; the empty check keeps floorMod from dividing by zero.
            case KeyEvent.KEYCODE_DPAD_UP:
                if (!list.isEmpty())
                    sRaw.setValue(Math.floorMod(((Number)sRaw.getValue()).intValue() - 1, list.size()));
                return true;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (!list.isEmpty())
                    sRaw.setValue(Math.floorMod(((Number)sRaw.getValue()).intValue() + 1, list.size()));
                return true;

            case KeyEvent.KEYCODE_DPAD_LEFT:
                switchGroup(-1);
                return true;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                switchGroup(1);
                return true;

            // Paging moves 10 items and clamps instead of wrapping: from index 3 it stops at 0,
            // not at the end.
            case KeyEvent.KEYCODE_PAGE_UP:
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                if (!list.isEmpty())
                    sRaw.setValue(((Number)sRaw.getValue()).intValue() - 10 >= 0
                            ? ((Number)sRaw.getValue()).intValue() - 10 : 0);
                return true;

            // On a 25-item list, index 20 plus 10 exceeds 24, so the selection stops at 24.
            case KeyEvent.KEYCODE_PAGE_DOWN:
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                if (!list.isEmpty())
                    sRaw.setValue(((Number)sRaw.getValue()).intValue() + 10 <= list.size() - 1
                            ? ((Number)sRaw.getValue()).intValue() + 10 : list.size() - 1);
                return true;

            // Channel down steps forward and channel up steps back, with the same wrap as Down and
            // Up.
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                if (!list.isEmpty())
                    sRaw.setValue(Math.floorMod(((Number)sRaw.getValue()).intValue() + 1, list.size()));
                return true;

            case KeyEvent.KEYCODE_CHANNEL_UP:
                if (!list.isEmpty())
                    sRaw.setValue(Math.floorMod(((Number)sRaw.getValue()).intValue() - 1, list.size()));
                return true;

            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                if (!list.isEmpty()) {
                    // The stored index is clamped in case the list shrank since it was set: index
                    // 7 on a 5-item list becomes 4. The overlay is hidden before the callback
                    // runs.
                    int idx = kotlin.ranges.RangesKt.coerceIn(((Number)sRaw.getValue()).intValue(), 0, list.size() - 1);
                    hideOverlay();
                    onChannelSelected.invoke(list, idx);
                }
                return true;
        }
        // Unlisted key-downs return false, though the hide timer was already restarted.
        return false;
    }

    public void showOverlayForChannel(Integer chNumber) {
        // With no groups loaded, the overlay stays hidden and no timer is posted.
        if (((List) channels).isEmpty()) return;
        refreshChannelList();

        int idx = -1;
        List<Channel> list =
                (List<Channel>) uiState.channelItems.getValue();
        // Takes the first item whose id equals chNumber; a null chNumber or no match leaves idx at
        // -1, which selects the first item.
        for (int i = 0; i < list.size(); i++) {
            if (chNumber != null && list.get(i).id == chNumber) {
                idx = i;
                break;
            }
        }
        uiState.selectedIndexState.setValue(idx >= 0 ? idx : 0);
        uiState.overlayVisible.setValue(true);
        uiState.loading.setValue(false);

        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 10_000L);
    }

    public void refreshChannelList() {
        // getOrNull returns null for an out-of-range selectedIndex, and the visible list and title
        // then keep their previous values.
        Pair current = (Pair) CollectionsKt.getOrNull((List) channels, selectedIndex);
        if (current == null) return;
        String groupId    = (String) current.getFirst();
        String groupTitle = (String) current.getSecond();
        // Read once per refresh and captured by the favorites filter below.
        Set favs = FavoritesStore.favoriteIds();

        MutableState items = uiState.channelItems;
        // Two reserved ids pick special views: __all__ shows allChannels itself, and __fav__ keeps
        // the channels whose id is in the favorites set. Any other id keeps the channels whose
        // groupId equals it, in their original order.
        if (Intrinsics.areEqual(groupId, "__all__"))
            items.setValue(allChannels);
        else if (Intrinsics.areEqual(groupId, "__fav__"))
            items.setValue(((List<Channel>) allChannels).stream().filter(ch -> favs.contains(ch.id)).collect(Collectors.toList()));
        else
            items.setValue(((List<Channel>) allChannels).stream().filter(ch -> Intrinsics.areEqual(ch.groupId, groupId)).collect(Collectors.toList()));

        uiState.channelTitle.setValue(groupTitle);
    }

    /** Passe au groupe suivant/précédent (circulaire) et remet la sélection en tête. */
    public void switchGroup(int delta) {
        if (((List) channels).isEmpty()) return;
        // Wraps both ways: with 4 groups, 3 plus 1 gives 0 and 0 minus 1 gives 3.
        selectedIndex = Math.floorMod(selectedIndex + delta, ((List) channels).size());
        refreshChannelList();
        // The selection resets to the first item of the new group after the list is rebuilt.
        uiState.selectedIndexState.setValue(0);
    }

    public void hideOverlay() {
        handler.removeCallbacks(hideRunnable);
        uiState.overlayVisible.setValue(false);
    }
}
