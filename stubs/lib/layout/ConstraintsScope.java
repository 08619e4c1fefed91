package layout;

/** BoxWithConstraintsScope under an invented name. */
public interface ConstraintsScope extends w.q_2 {
    default float getMaxWidth() { return a(); }
}
