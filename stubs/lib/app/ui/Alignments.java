package app.ui;

/** Alignment.Companion constants under an invented name. */
public final class Alignments {

    public static final Z.e_2 START = Z.b_2.t;
}
