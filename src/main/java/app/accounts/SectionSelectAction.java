package app.accounts;

public final class SectionSelectAction extends SelectAction {
    public SectionSelectAction(model.Section section, runtime.MutableBooleanState state, int kind) {
        super(section, state, kind);
    }
}
