package e0;

/** focus.FocusManager under its obfuscated name. */
public interface g {
}
