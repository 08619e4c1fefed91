package callbacks;

public final class ItemCallback extends app.accounts.ItemCallback {
    public ItemCallback(int kind, kotlin.jvm.functions.Function1 fn, Object item) {
        super(kind, fn, item);
    }
}
