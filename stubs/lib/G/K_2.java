package G;

import java.util.List;

/** The contentType lambda LazyGridScope.items(list) inlines (R8-merged, kind 3) under its obfuscated name: app.items.ContentTypeFunction. */
@SuppressWarnings("rawtypes")
public final class K_2 extends app.items.ContentTypeFunction {
    public K_2(int kind, List items) {
        super(kind, items);
    }
}
