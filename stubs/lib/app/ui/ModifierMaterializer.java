package app.ui;

/** ComposedModifierKt.materializeModifier under an invented name. */
public final class ModifierMaterializer {

    public static Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return Z.a_2.c(composer, modifier);
    }
}
