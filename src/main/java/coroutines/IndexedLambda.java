package coroutines;

public final class IndexedLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    private final app.accounts.ItemSelector selector;

    public IndexedLambda(int kind) {
        this.kind = kind;
        this.selector = new app.accounts.ItemSelector(kind);
    }

    @Override
    public final Object invoke(Object obj) { return selector.invoke(obj); }
}
