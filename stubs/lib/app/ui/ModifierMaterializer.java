package app.ui;

import androidx.compose.ui.Modifier;

/** ComposedModifierKt.materializeModifier under an invented name. */
public final class ModifierMaterializer {

    public static Modifier materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return Z.a_2.c(composer, modifier);
    }
}
