package app.runtime;

/** Composer.Companion under an invented name. */
public final class ComposerCompanion {

    public static final Object EMPTY = N.l_2.a;
}
