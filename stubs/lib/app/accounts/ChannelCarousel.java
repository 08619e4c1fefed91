package app.accounts;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** foundation LazyRow under an invented name. */
public final class ChannelCarousel {

    public static void show(Object modifier, Object state, Object contentPadding, Object horizontalArrangement,
            Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        defaults |= 1 << 3;
        LazyDslKt.LazyRow(
                (defaults & 1) != 0 ? null : (Modifier) modifier,
                (defaults & (1 << 1)) != 0 ? null : (LazyListState) bridge.Wrapper.unwrap(state),
                (defaults & (1 << 2)) != 0 ? null : (PaddingValues) bridge.Wrapper.unwrap(contentPadding),
                false,
                (defaults & (1 << 4)) != 0 ? null : (Arrangement.Horizontal) bridge.Wrapper.unwrap(horizontalArrangement),
                (defaults & (1 << 5)) != 0 ? null : (Alignment.Vertical) bridge.Wrapper.unwrap(verticalAlignment),
                (defaults & (1 << 6)) != 0 ? null : (FlingBehavior) bridge.Wrapper.unwrap(flingBehavior),
                (defaults & (1 << 7)) != 0 || userScrollEnabled,
                bridge.LazyScopes.listContent(content),
                composer, changed, defaults);
    }
}
