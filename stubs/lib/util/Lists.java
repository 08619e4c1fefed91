package util;

import java.util.List;

/** kotlin.collections.CollectionsKt.listOf(element) under an invented name. */
public final class Lists {

    public static List listOf(Object element) { return app.accounts.y1_2.n(element); }
}
