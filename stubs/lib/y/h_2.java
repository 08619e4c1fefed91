package y;

/** LazyGridScope under its obfuscated name; bridge.LazyScopes.grid wraps the real scope. u = items(count, key, contentType, itemContent) (span left to the library default). */
public interface h_2 {
    void u(int count, Object key, Object contentType, Object itemContent);
}
