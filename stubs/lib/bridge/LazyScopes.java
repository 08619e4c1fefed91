/*
 * Casts untyped lambdas into lazy list and grid calls. List items get a null content type, and
 * grid items a null span.
 */
package bridge;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * LazyListScope and LazyGridScope items given untyped content lambdas; a null content type is the
 * library's default, which only Kotlin's default arguments reach.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LazyScopes {

    private static final Function1 NO_CONTENT_TYPE = index -> null;

    public static void item(LazyListScope scope, Object key, Object content) {
        scope.item(key, null, (Function3) content);
    }

    public static void items(LazyListScope scope, int count, Object key, Object contentType, Object itemContent) {
        scope.items(count, (Function1) key, contentType == null ? NO_CONTENT_TYPE : (Function1) contentType,
                (Function4) itemContent);
    }

    public static void items(LazyGridScope scope, int count, Object key, Object contentType, Object itemContent) {
        scope.items(count, (Function1) key, null, contentType == null ? NO_CONTENT_TYPE : (Function1) contentType,
                (Function4) itemContent);
    }
}
