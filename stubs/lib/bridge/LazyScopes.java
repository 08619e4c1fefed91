package bridge;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** The project's names for the scopes Compose hands to content lambdas, and their adapters. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LazyScopes {

    private static final Function1 NO_CONTENT_TYPE = index -> null;

    public static ListScope list(LazyListScope real) { return new ListScope(real); }
    public static GridScope grid(LazyGridScope real) { return new GridScope(real); }

    public static void item(x.g scope, Object key, Object content) {
        ((ListScope) scope).real.item(key, null, new Content(content));
    }

    public static Function1 listContent(Object fn) { return new Content(fn); }

    static final class Content implements Function1, Function3, Function4 {
        final Object block;

        Content(Object block) { this.block = block; }

        static Object wrap(Object scope) {
            if (scope instanceof LazyListScope) return new ListScope((LazyListScope) scope);
            if (scope instanceof LazyGridScope) return new GridScope((LazyGridScope) scope);
            if (scope instanceof LazyItemScope) return new ItemScope((LazyItemScope) scope);
            if (scope instanceof LazyGridItemScope) return new GridItemScope((LazyGridItemScope) scope);
            return scope;
        }

        @Override public Object invoke(Object scope) { return ((Function1) block).invoke(wrap(scope)); }
        @Override public Object invoke(Object scope, Object composer, Object changed) {
            return ((Function3) block).invoke(wrap(scope), composer, changed);
        }
        @Override public Object invoke(Object scope, Object index, Object composer, Object changed) {
            return ((Function4) block).invoke(wrap(scope), index, composer, changed);
        }
        @Override public boolean equals(Object o) { return o instanceof Content && Objects.equals(block, ((Content) o).block); }
        @Override public int hashCode() { return Objects.hashCode(block); }
    }

    public static final class ListScope implements lazylist.LazyListBuilder, app.lazy.LazyItems {
        public final LazyListScope real;

        ListScope(LazyListScope real) { this.real = real; }

        @Override
        public void u(int count, Object key, Object contentType, Object itemContent) {
            real.items(count, (Function1) key, contentType == null ? NO_CONTENT_TYPE : (Function1) contentType,
                    new Content(itemContent));
        }
    }

    public static final class GridScope implements y.h_2 {
        public final LazyGridScope real;

        GridScope(LazyGridScope real) { this.real = real; }

        @Override
        public void u(int count, Object key, Object contentType, Object itemContent) {
            real.items(count, (Function1) key, null, contentType == null ? NO_CONTENT_TYPE : (Function1) contentType,
                    new Content(itemContent));
        }
    }

    public static final class ItemScope extends Wrapped<LazyItemScope> implements lazylist.ItemScope {
        ItemScope(LazyItemScope real) { super(real); }
    }

    public static final class GridItemScope extends Wrapped<LazyGridItemScope> implements lazygrid.GridCellScope {
        GridItemScope(LazyGridItemScope real) { super(real); }
    }
}
