package app.layout;

/** Arrangement's members under an invented name. */
public final class Arrangements {

    public static final w.L_2 TOP = w.h_2.c;

    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(w.h_2.g(space).both());
    }
}
