package app.layout;

/** SpacerKt.Spacer(modifier) under an invented name (composer first): forwards to w.b_2.b. */
public final class Spacers {
    private Spacers() {}

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        w.b_2.b(N.p_2.of(composer), modifier);
    }
}
