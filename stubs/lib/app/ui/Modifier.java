package app.ui;

/** androidx.compose.ui.Modifier under an invented name. */
public interface Modifier extends modifiers.UiModifier {
}
