package runtime;

/** Composer.Companion under an invented name. */
public final class ComposerCompanion {
    private ComposerCompanion() {}

    public static final EmptyMarker Empty = N.l_2.a;
}
