package y;

/** LazyGridScope under its obfuscated name. */
public interface h_2 {
    void u(int count, Object key, Object contentType, Object itemContent);
}
