package app.ui;

/** Modifier.Companion (the empty modifier) under an invented name. */
public final class EmptyModifier extends Z.l_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

}
