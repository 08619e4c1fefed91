package app.accounts;

import java.util.List;

/** kotlin.collections.CollectionsKt.listOf(element) under its obfuscated name. */
public final class y1_2 {

    public static List n(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }
}
