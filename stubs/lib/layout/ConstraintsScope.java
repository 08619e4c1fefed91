package layout;

/** BoxWithConstraintsScope under an invented name: a w.q_2, getMaxWidth() = maxWidth in dp. */
public interface ConstraintsScope extends w.q_2 {
    default float getMaxWidth() { return a(); }
}
