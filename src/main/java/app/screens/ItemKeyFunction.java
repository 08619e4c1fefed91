package app.screens;

import java.util.List;

/** A list's key lambda, index -> keyFunction(items[index]) (the same adapter as app.common.IndexedKey; kinds 0 and 7). */
@SuppressWarnings("rawtypes")
public final class ItemKeyFunction extends app.common.IndexedKey {
    public ItemKeyFunction(int kind, kotlin.jvm.functions.Function1 keyFunction, List items) {
        super(kind, keyFunction, items);
    }
}
