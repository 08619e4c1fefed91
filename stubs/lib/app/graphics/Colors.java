package app.graphics;

/** Color constants under an invented name, as packed Color longs. */
public final class Colors {

    public static final long TEXT = g0.u.c;
}
