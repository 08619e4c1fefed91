package app.runtime;

/** Composer.Companion under an invented name: EMPTY is N.l_2.a, what rememberedValue() returns for the real Composer.Empty. */
public final class ComposerCompanion {
    private ComposerCompanion() {}

    public static final Object EMPTY = N.l_2.a;
}
