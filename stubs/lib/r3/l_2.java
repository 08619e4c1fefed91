package r3;

import java.util.ArrayList;
import java.util.List;

/** kotlin.collections.CollectionsKt under its obfuscated name. */
public final class l_2 {

    public static List t(Object[] elements) { return kotlin.collections.CollectionsKt.listOf(elements); }

    public static ArrayList q(Object[] elements) { return kotlin.collections.CollectionsKt.arrayListOf(elements); }
}
