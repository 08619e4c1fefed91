package callbacks;

/** app.accounts.ItemCallback under the name the menu cards use (kind 2: open the card's section). */
public final class ItemCallback extends app.accounts.ItemCallback {
    public ItemCallback(int kind, functions.ComposeFunction1 fn, Object item) {
        super(kind, fn, item);
    }
}
