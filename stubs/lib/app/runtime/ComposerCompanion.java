package app.runtime;

/** Composer.Companion under an invented name. */
public final class ComposerCompanion {
    private ComposerCompanion() {}

    public static final Object EMPTY = N.l_2.a;
}
