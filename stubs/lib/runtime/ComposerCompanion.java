package runtime;

/** Composer.Companion under an invented name: Empty is N.l_2.a, what rememberedValue() returns for the real Composer.Empty. */
public final class ComposerCompanion {
    private ComposerCompanion() {}

    public static final EmptyMarker Empty = N.l_2.a;
}
