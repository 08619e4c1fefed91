package lazygrid;

/** LazyGridItemScope under an invented name: a y.j_2. */
public interface GridCellScope extends y.j_2 {
}
