package app.layout;

/** SpacerKt.Spacer(modifier) under an invented name. */
public final class Spacers {

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        w.b_2.b(composer, modifier);
    }
}
