package r3;

import java.util.List;

/** kotlin.collections.CollectionsKt under its obfuscated name. */
public final class k_2 {

    public static Object G(int index, List list) { return kotlin.collections.CollectionsKt.getOrNull(list, index); }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List O(Iterable iterable) { return kotlin.collections.CollectionsKt.sorted(iterable); }
}
