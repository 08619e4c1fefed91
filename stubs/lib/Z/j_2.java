package Z;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

/** ComposedModifier under its obfuscated name. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class j_2 extends bridge.ModifierRef {
    public j_2(w.J_2 factory) {
        super(ComposedModifierKt.composed(Modifier.Companion, InspectableValueKt.getNoInspectorInfo(), (kotlin.jvm.functions.Function3) (Object) factory));
    }
}
