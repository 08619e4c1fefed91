package callbacks;

public final class ItemCallback extends app.accounts.ItemCallback {
    public ItemCallback(int kind, functions.ComposeFunction1 fn, Object item) {
        super(kind, fn, item);
    }
}
