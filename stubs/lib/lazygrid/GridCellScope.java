package lazygrid;

/** LazyGridItemScope under an invented name. */
public interface GridCellScope extends y.j_2 {
}
