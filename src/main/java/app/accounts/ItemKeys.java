package app.accounts;

import java.util.List;

/** A list's key lambda, index -> keyFunction(items[index]) (the same adapter as app.common.IndexedKey; kinds 1 and 3). */
@SuppressWarnings("rawtypes")
public final class ItemKeys extends app.common.IndexedKey {
    public ItemKeys(int kind, app.functions.Function1 keyFunction, List items) {
        super(kind, keyFunction, items);
    }
}
