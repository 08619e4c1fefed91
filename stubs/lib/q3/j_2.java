package q3;

/** kotlin.Lazy under its obfuscated name. */
public interface j_2 extends kotlin.Lazy<Object> {
    @Override
    Object getValue();
}
