package r3;

import java.util.List;

/** kotlin.collections.EmptyList under its obfuscated name. */
public final class s_2 {

    public static final List i = kotlin.collections.CollectionsKt.emptyList();
}
