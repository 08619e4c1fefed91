package app.accounts;

public final class ItemKeys extends app.common.IndexedKey {
    public ItemKeys(int kind, kotlin.jvm.functions.Function1 keyFunction, java.util.List items) {
        super(kind, keyFunction, items);
    }
}
