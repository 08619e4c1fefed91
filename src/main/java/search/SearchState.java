package search;

/** The state of a list that can be searched: query, the text typed ("" shows everything the list has). */
public class SearchState {
    public final N.h0_2 query = N.d_2.J("", N.U_2.n);

    public SearchState() {
    }
}
