package app.accounts;

import androidx.compose.runtime.MutableState;

public final class CategorySelectAction extends SelectAction {
    public CategorySelectAction(model.Category category, MutableState state, int kind) {
        super(category, state, kind);
    }
}
