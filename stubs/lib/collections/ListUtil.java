package collections;

import java.util.List;

/** kotlin.collections.CollectionsKt.getOrNull under an invented name. */
public final class ListUtil {

    public static Object getOrNull(int index, List list) { return r3.k_2.G(index, list); }
}
