package x;

/** LazyListScope under its obfuscated name. */
public interface g {
    void u(int count, Object key, Object contentType, Object itemContent);
}
