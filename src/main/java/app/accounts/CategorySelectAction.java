package app.accounts;

public final class CategorySelectAction extends SelectAction {
    public CategorySelectAction(app.model.ChannelCategory category, runtime.MutableBooleanState state, int kind) {
        super(category, state, kind);
    }
}
