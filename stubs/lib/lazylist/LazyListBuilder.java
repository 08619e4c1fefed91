package lazylist;

/** LazyListScope under an invented name. */
public interface LazyListBuilder extends x.g {
    default void items(int count, Object key, Object contentType, Object itemContent) {
        u(count, key, contentType, itemContent);
    }
}
