package modifiers;

/** androidx.compose.ui.Modifier under an invented name. */
public interface UiModifier extends Z.o_2 {
}
