package compose;

/** ViewCompositionStrategy under an invented name. */
public interface CompositionStrategy extends z0.s0_2 {
    z0.s0_2 DEFAULT = z0.s0_2.j;
}
