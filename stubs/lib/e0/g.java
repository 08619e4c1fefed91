package e0;

/** focus.FocusManager under its obfuscated name (androidx.compose.ui.focus.b_2 is the one implementation). */
public interface g {
}
