package app.accounts;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The library member of the R8 file-class the callers name AccountWidgets: lazyColumn = foundation LazyColumn. */
// R8 removed reverseLayout (always the default); the masks keep the original 9-parameter positions:
// 0 modifier, 1 state, 2 contentPadding, 3 reverseLayout, 4 verticalArrangement, 5 horizontalAlignment,
// 6 flingBehavior, 7 userScrollEnabled, 8 content.
// content is a kotlin Function1 that receives the scope as app.lazy.LazyItems. (The class's app
// composable labeledRow belongs to the app's writer: add it to this file.)
public final class AccountWidgets {
    private AccountWidgets() {}

    public static void lazyColumn(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        defaults |= 1 << 3;
        LazyDslKt.LazyColumn(
                (defaults & 1) != 0 ? null : bridge.ModifierRef.real((Modifier) modifier),
                (defaults & (1 << 1)) != 0 ? null : (LazyListState) bridge.Wrapper.unwrap(state),
                (defaults & (1 << 2)) != 0 ? null : (PaddingValues) bridge.Wrapper.unwrap(contentPadding),
                false,
                (defaults & (1 << 4)) != 0 ? null : (Arrangement.Vertical) bridge.Wrapper.unwrap(verticalArrangement),
                (defaults & (1 << 5)) != 0 ? null : (Alignment.Horizontal) bridge.Wrapper.unwrap(horizontalAlignment),
                (defaults & (1 << 6)) != 0 ? null : (FlingBehavior) bridge.Wrapper.unwrap(flingBehavior),
                (defaults & (1 << 7)) != 0 || userScrollEnabled,
                bridge.LazyScopes.listContent(content),
                N.p_2.real(composer), changed, defaults);
    }
}
