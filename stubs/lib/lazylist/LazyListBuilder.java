package lazylist;

/** LazyListScope under an invented name: an x.g, items(count, key, contentType, itemContent) = x.g.u. */
public interface LazyListBuilder extends x.g {
    default void items(int count, Object key, Object contentType, Object itemContent) {
        u(count, key, contentType, itemContent);
    }
}
