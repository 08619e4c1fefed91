package app.accounts;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The account screens' widgets: labeledRow (an account of the list) and lazyColumn (foundation LazyColumn, which R8 put here). */
// R8 removed reverseLayout (always the default); the masks keep the original 9-parameter positions:
// 0 modifier, 1 state, 2 contentPadding, 3 reverseLayout, 4 verticalArrangement, 5 horizontalAlignment,
// 6 flingBehavior, 7 userScrollEnabled, 8 content.
// content is a kotlin Function1 that receives the scope as app.lazy.LazyItems.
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

    /**
     * A focusable row with a title and a subtitle (a saved account: its name, then user and
     * server); current marks it with the accent check. A click runs onClick.
     */
    public static void labeledRow(String title, String subtitle, boolean current, app.functions.Function0 onClick,
            app.runtime.Composer composer, int changed) {
        N.p_2 c = N.p_2.of(composer);
        c.S(-1920356710);
        int n = changed;
        if ((changed & 6) == 0) n |= c.f(title) ? 4 : 2;
        if ((changed & 48) == 0) n |= c.f(subtitle) ? 32 : 16;
        if ((changed & 384) == 0) n |= c.g(current) ? 256 : 128;
        if ((changed & 3072) == 0) n |= c.h(onClick) ? 2048 : 1024;
        if ((n & 1171) == 1170 && c.x()) {
            c.L();
        } else {
            AccountViews.LabeledRow(title, subtitle, current, onClick, N.p_2.real(c), 0);
        }
        N.q0_2 scope = c.r();
        if (scope != null) {
            scope.d = new PromptContent(title, subtitle, current, onClick, changed);
        }
    }
}
