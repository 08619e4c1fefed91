package runtime;

/** The type of Composer.Empty as runtime.ComposerCompanion declares it; N.U_2 (N.l_2.a) implements it. */
public interface EmptyMarker {
}
