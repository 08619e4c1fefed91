package app.collections;

import java.util.Set;

/** kotlin.collections.SetsKt.minus(Set, element) under an invented name. */
public final class Sets {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Set minus(Set set, Object element) { return kotlin.collections.SetsKt.minus(set, element); }
}
