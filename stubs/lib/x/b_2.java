package x;

/** LazyItemScope under its obfuscated name. */
public interface b_2 extends bridge.Wrapper {
}
