package w;

/** BoxWithConstraintsScope under its obfuscated name. */
public interface q_2 {
    float a();
}
