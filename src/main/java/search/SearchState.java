package search;

public class SearchState {
    public final N.h0_2 query = N.d_2.J("", N.U_2.n);
}
