package adapters;

import java.util.List;

/** The items(list, key) key lambda under another invented name. */
public final class ItemLambda extends app.common.IndexedKey {
    public ItemLambda(int kind, kotlin.jvm.functions.Function1 keyFunction, List items) {
        super(kind, keyFunction, items);
    }
}
