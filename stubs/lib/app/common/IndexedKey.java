/*
 * Turns a lazy-list index into keyFunction's key for that item.
 */
package app.common;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The items(items, key) key lambda under an invented name. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class IndexedKey implements Function1 {
    public final int kind;
    public final Function1 keyFunction;
    public final List items;

    public IndexedKey(int kind, Function1 keyFunction, List items) {
        this.kind = kind;
        this.keyFunction = keyFunction;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return keyFunction.invoke(items.get(((Number) index).intValue()));
    }
}
