package app.items;

import java.util.List;

/** The contentType lambda LazyListScope.items(items, contentType = { null }) inlines, under an invented name: index -> (reads items[index]) null. */
// Every kind does the same (like app.player.state.ListIndexAccessor).
public class ContentTypeFunction implements app.functions.Function1 {
    public final int kind;
    public final List items;

    public ContentTypeFunction(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
