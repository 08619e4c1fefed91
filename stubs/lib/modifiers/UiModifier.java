package modifiers;

/** androidx.compose.ui.Modifier under an invented name: a Z.o_2 (the one Modifier interface); app.ui.Modifier extends it. */
public interface UiModifier extends Z.o_2 {
}
