package q3;

/** kotlin.Pair under its obfuscated name. */
public final class f_2 extends app.core.PlaylistItem {
    public final Object i;
    public final Object j;

    public f_2(Object first, Object second) {
        super(first, second);
        this.i = first;
        this.j = second;
    }
}
