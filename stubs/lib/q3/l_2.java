package q3;

/**
 * kotlin.Unit under its obfuscated name: a plain singleton (kotlin.Unit is final). The one object
 * is also core.Unit.INSTANCE and app.core.Unit.INSTANCE.
 */
public final class l_2 implements core.Unit, app.core.Unit {
    public static final l_2 a = new l_2();

    private l_2() {}

    @Override
    public String toString() { return "kotlin.Unit"; }
}
