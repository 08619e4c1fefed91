package app.graphics;

/** Color constants under an invented name, as packed Color longs: TEXT = Color.White (g0.u.c), the dialogs' text colour. */
public final class Colors {
    private Colors() {}

    public static final long TEXT = g0.u.c;
}
