/*
 * One Function1 class stands in for several lambdas: id picks the body to run, and the two
 * captured objects are cast to the types that body expects. A mismatched id and capture pair fails
 * with ClassCastException only when invoked. The list and grid bodies treat arg as the receiver
 * scope and register items with key, content type and composable content. Case 8 reads arg as a
 * selected VpnApp, and the remaining bodies ignore arg. Every case returns Unit except case 4,
 * which returns a new PlayerRelease.
 */
package app.compose;

import O3.d_2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.media3.exoplayer.ExoPlayer;

import app.model.PlaybackSession;
import app.model.VpnApp;
import app.common.IndexedKey;
import app.items.ContentTypeFunction;
import app.accounts.ItemSelector;
import app.screens.ListHeaders;
import app.settings.VpnSettings;
import app.player.state.ItemListContent;
import app.player.state.ListIndexAccessor;
import app.player.state.PlayerUiState;

import app.graphics.ComposeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;


import androidx.compose.ui.focus.FocusManager;

public final class LambdaDispatch implements Function1 {
    /**
     * Values 0 to 8 select a case; any other value runs the default branch.
     */
    public final int id;
    /**
     * Meaning and type depend on id.
     */
    public final Object captured1;
    public final Object captured2;

    public LambdaDispatch(int id, Object captured1, Object captured2) {
        this.id = id;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    // Runs the lambda body selected by id with the two captured values.
    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object first = this.captured1;
        Object second = this.captured2;
        switch (this.id) {
            case 0:
                ((d_2) first).k.removeCallbacks((Runnable) second);
                return unit;
            case 1:
                ((kotlinx.coroutines.sync.MutexImpl) first).unlock(null);
                return unit;
            case 2:
                // The list is read from state when this runs, so the item count is fixed to its
                // value at that moment.
                LazyListScope scope = (LazyListScope) arg;
                KeySelector keyLambda = new KeySelector(8);
                List list = (List) ((MutableState) first).getValue();
                int size = list.size();
                IndexedKey itemKey = new IndexedKey(17, keyLambda, list);
                ListIndexAccessor contentType = new ListIndexAccessor(0, list);
                MutableState state = (MutableState) second;
                ItemListContent itemContent = new ItemListContent(list, state, 0);
                scope.items(size, itemKey, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, itemContent));
                return unit;
            case 3:
                PlayerUiState playerUiState = (PlayerUiState) first;
                // A visible overlay is hidden first; only when it is already hidden does the
                // captured function run.
                if (((Boolean) playerUiState.overlayVisible.getValue()).booleanValue()) {
                    playerUiState.overlayVisible.setValue(Boolean.FALSE);
                } else {
                    ((kotlin.jvm.functions.Function0) second).invoke();
                }
                return unit;
            case 4:
                // The only case whose result is not Unit.
                return new PlayerRelease(1, (PlaybackSession) first, (ExoPlayer) second);
            case 5:
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) first;
                // The controller may be null; focus moves either way.
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                bridge.Ui.moveFocus((FocusManager) second, 6);
                return unit;
            case 6:
                LazyGridScope gridScope = (LazyGridScope) arg;
                KeySelector keyLambda2 = new KeySelector(13);
                ArrayList list2 = (ArrayList) first;
                int size2 = list2.size();
                IndexedKey itemKey2 = new IndexedKey(21, keyLambda2, list2);
                ContentTypeFunction contentType2 = new ContentTypeFunction(3, list2);
                ItemListContent itemContent2 = new ItemListContent(list2, (Context) second, 1);
                // Passing null for span gives every grid item the default single span.
                gridScope.items(size2, itemKey2, null, contentType2, (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, itemContent2));
                return unit;
            case 7:
                LazyListScope scope2 = (LazyListScope) arg;
                // A header item is registered before the list items.
                ComposeUtils.item(scope2, null, ListHeaders.header, 3);
                KeySelector keyLambda3 = new KeySelector(27);
                List list3 = (List) first;
                int size3 = list3.size();
                IndexedKey itemKey3 = new IndexedKey(0, keyLambda3, list3);
                ListIndexAccessor contentType3 = new ListIndexAccessor(10, list3);
                ItemListContent itemContent3 = new ItemListContent(list3, (Set) second, 2);
                scope2.items(size3, itemKey3, contentType3, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent3));
                return unit;
            case 8:
                VpnApp vpnApp = (VpnApp) arg;
                String packageName = vpnApp.packageName;
                SharedPreferences preferences = VpnSettings.preferences;
                // The in-memory selection updates first; saving under "vpn_package" happens only
                // if preferences exist, and apply writes asynchronously.
                VpnSettings.selectedPackage.setValue(packageName);
                SharedPreferences preferences2 = VpnSettings.preferences;
                SharedPreferences.Editor editor = preferences2 != null ? preferences2.edit() : null;
                SharedPreferences.Editor updatedEditor = editor != null ? editor.putString("vpn_package", packageName) : null;
                if (updatedEditor != null) {
                    updatedEditor.apply();
                }
                ((MutableState) first).setValue(Boolean.FALSE);
                MutableIntState counter = (MutableIntState) second;
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            default:
                // Same pattern as case 7 without the header, using an ItemSelector key and passing
                // the captured Function1 to each item's content.
                LazyListScope scope3 = (LazyListScope) arg;
                ItemSelector keyLambda4 = new ItemSelector(10);
                List list4 = (List) first;
                int size4 = list4.size();
                IndexedKey itemKey4 = new IndexedKey(7, keyLambda4, list4);
                ListIndexAccessor contentType4 = new ListIndexAccessor(17, list4);
                ItemListContent itemContent4 = new ItemListContent(list4, (Function1) second, 3);
                scope3.items(size4, itemKey4, contentType4, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent4));
                return unit;
        }
    }
}
