package coroutines;

/**
 * The key selectors of app.accounts.ItemSelector under a second (R8) name: same kinds, same
 * bodies (kind 9: a pair's first, the menu items' section).
 */
public final class IndexedLambda implements app.functions.Function1 {
    public final int kind;
    private final app.accounts.ItemSelector selector;

    public IndexedLambda(int kind) {
        this.kind = kind;
        this.selector = new app.accounts.ItemSelector(kind);
    }

    @Override
    public final Object invoke(Object obj) { return selector.invoke(obj); }
}
