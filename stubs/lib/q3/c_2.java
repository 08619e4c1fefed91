package q3;

/** kotlin.Function under its obfuscated name. */
public interface c_2 extends kotlin.Function<Object> {
}
