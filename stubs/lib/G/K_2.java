package G;

import java.util.List;

/** The items(list) contentType lambda (R8-merged, kind 3) under its obfuscated name. */
@SuppressWarnings("rawtypes")
public final class K_2 extends app.items.ContentTypeFunction {
    public K_2(int kind, List items) {
        super(kind, items);
    }
}
