package x;

/**
 * LazyListScope under its obfuscated name (lazylist.LazyListBuilder and app.lazy.LazyItems extend
 * it); bridge.LazyScopes.list wraps the real scope. u = items(count, key, contentType, itemContent):
 * key / contentType are kotlin Function1s (or null), itemContent a kotlin Function4 whose first
 * argument arrives as an x.b_2.
 */
public interface g {
    void u(int count, Object key, Object contentType, Object itemContent);
}
