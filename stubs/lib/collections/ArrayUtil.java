package collections;

import java.util.List;

/** kotlin.collections.CollectionsKt.listOf(vararg) under an invented name. */
public final class ArrayUtil {

    public static List asList(Object[] elements) { return r3.l_2.t(elements); }
}
