package x;

/** LazyItemScope under its obfuscated name (lazylist.ItemScope extends it); bridge.LazyScopes.item wraps the real one. */
public interface b_2 extends bridge.Wrapper {
}
