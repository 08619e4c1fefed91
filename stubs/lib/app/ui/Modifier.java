package app.ui;

/** androidx.compose.ui.Modifier under an invented name: a modifiers.UiModifier and so a Z.o_2. */
// The library-modifier wrappers implement this one, so a result can be assigned to any Modifier name.
public interface Modifier extends modifiers.UiModifier {
}
