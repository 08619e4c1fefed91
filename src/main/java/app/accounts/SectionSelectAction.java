package app.accounts;

import androidx.compose.runtime.MutableState;

public final class SectionSelectAction extends SelectAction {
    public SectionSelectAction(model.Section section, MutableState state, int kind) {
        super(section, state, kind);
    }
}
