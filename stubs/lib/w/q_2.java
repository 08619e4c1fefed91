package w;

/** BoxWithConstraintsScope under its obfuscated name (layout.ConstraintsScope extends it); bridge.LazyScopes.box wraps the real one. */
public interface q_2 {
    /** maxWidth, in dp */
    float a();
}
