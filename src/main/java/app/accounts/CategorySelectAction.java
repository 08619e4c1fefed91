package app.accounts;

public final class CategorySelectAction extends SelectAction {
    public CategorySelectAction(model.Category category, runtime.MutableBooleanState state, int kind) {
        super(category, state, kind);
    }
}
