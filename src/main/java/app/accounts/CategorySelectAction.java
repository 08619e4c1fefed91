package app.accounts;

/** SelectAction for a category cell: the category becomes the state's value. */
public final class CategorySelectAction extends SelectAction {
    public CategorySelectAction(model.Category category, runtime.MutableBooleanState state, int kind) {
        super(category, state, kind);
    }
}
