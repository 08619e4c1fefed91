/*
 * A pair equal to another PlaylistItem only when both parts are equal.
 */
package app.core;

/** kotlin.Pair under an invented name. */
public class PlaylistItem {
    public final Object first;
    public final Object second;

    public PlaylistItem(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PlaylistItem && java.util.Objects.equals(first, ((PlaylistItem) o).first)
                && java.util.Objects.equals(second, ((PlaylistItem) o).second);
    }

    @Override
    public int hashCode() { return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second); }

    @Override
    public String toString() { return "(" + first + ", " + second + ")"; }
}
