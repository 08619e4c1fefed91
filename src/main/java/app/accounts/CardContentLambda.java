package app.accounts;

import app.state.SearchResult;

/** Contents of cards (R8-merged, by kind). Kind 2: a result card's poster (or logo), title and second line. */
public final class CardContentLambda implements D3.f_2 {
    public final int kind;
    public final Object value;

    public CardContentLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 2:
            default:
                app.screens.BrowseViews.EntryCardContent((SearchResult) this.value, N.p_2.real(obj2), 0);
                return q3.l_2.a;
        }
    }
}
