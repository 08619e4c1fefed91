package q3;

/** kotlin.Unit under its obfuscated name. */
public final class l_2 implements core.Unit, app.core.Unit {
    public static final l_2 a = new l_2();


    @Override
    public String toString() { return "kotlin.Unit"; }
}
