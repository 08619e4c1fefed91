package y;

/** LazyGridItemScope under its obfuscated name. */
public interface j_2 extends bridge.Wrapper {
}
