package C;

import java.util.List;

/** The items(items, key) key lambda (R8-merged, kinds 17 and 21) under its obfuscated name. */
@SuppressWarnings("rawtypes")
public final class U_2 extends app.common.IndexedKey {
    public U_2(int kind, Object keyFunction, List items) {
        super(kind, (kotlin.jvm.functions.Function1) keyFunction, items);
    }
}
