package app.screens;

public final class ItemKeyFunction extends app.common.IndexedKey {
    public ItemKeyFunction(int kind, kotlin.jvm.functions.Function1 keyFunction, java.util.List items) {
        super(kind, keyFunction, items);
    }
}
