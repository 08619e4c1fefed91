package app.common;

import java.util.List;

/** The key lambda LazyListScope.items(items, key = keyFn) inlines, under an invented name: index -> keyFn(items[index]). */
// The kind numbers (20, 26, 27 ...) are R8's merged-lambda ids and don't change the result.
// adapters.ItemLambda is the same lambda under another name.
@SuppressWarnings({"rawtypes", "unchecked"})
public class IndexedKey implements app.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 keyFunction;
    public final List items;

    public IndexedKey(int kind, kotlin.jvm.functions.Function1 keyFunction, List items) {
        this.kind = kind;
        this.keyFunction = keyFunction;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return keyFunction.invoke(items.get(((Number) index).intValue()));
    }
}
