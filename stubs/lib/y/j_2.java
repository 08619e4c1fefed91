package y;

/** LazyGridItemScope under its obfuscated name (lazygrid.GridCellScope extends it); bridge.LazyScopes.gridItem wraps the real one. */
public interface j_2 extends bridge.Wrapper {
}
