package runtime;

/** Composer.Companion under an invented name. */
public final class ComposerCompanion {

    public static final EmptyMarker Empty = N.l_2.a;
}
