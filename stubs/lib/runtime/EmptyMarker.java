package runtime;

/** The type of Composer.Empty as runtime.ComposerCompanion declares it. */
public interface EmptyMarker {
}
