package M3;

/** kotlin.text.StringsKt under its obfuscated name. */
public final class m_2 {

    public static Integer a0(String text) { return kotlin.text.StringsKt.toIntOrNull(text); }
}
