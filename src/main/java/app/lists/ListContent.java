/*
 * Fills a lazy list with one row per VpnApp: invoke registers items.size() entries through
 * LazyScopes.items, and the nested Row renders the app at each index and routes its click to
 * onSelect with that app.
 */
package app.lists;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import bridge.LazyScopes;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListContent implements Function1 {
    public final int kind;
    public final List items;
    public final Function1 onSelect;

    public ListContent(int kind, List items, Function1 onSelect) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope) {
        List items = this.items;
        // The row count is fixed when this is invoked, so the items list must not shrink while
        // shown or Row's get will throw.
        LazyScopes.items((LazyListScope) scope, items.size(), null, null, ComposableLambdaKt.composableLambdaInstance(-1264519930, true, new Row(items, onSelect)));
        return Unit.INSTANCE;
    }

    static final class Row implements kotlin.jvm.functions.Function4 {
        final List items;
        final Function1 onSelect;

        Row(List items, Function1 onSelect) {
            this.items = items;
            this.onSelect = onSelect;
        }

        @Override
        public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
            // The index arrives boxed and is unboxed through Number; each element must be a VpnApp
            // or the cast fails.
            final app.model.VpnApp app = (app.model.VpnApp) items.get(((Number) index).intValue());
            // Held in locals so the click lambda captures this row's app and the callback
            // directly.
            final Function1 onSelect = this.onSelect;
            ListRows.vpnAppRow(app, () -> onSelect.invoke(app), (Composer) composer, 0);
            return Unit.INSTANCE;
        }
    }
}
