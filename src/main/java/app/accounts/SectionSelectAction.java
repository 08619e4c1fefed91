package app.accounts;

/** SelectAction for a section cell: the section becomes the state's value. */
public final class SectionSelectAction extends SelectAction {
    public SectionSelectAction(model.Section section, runtime.MutableBooleanState state, int kind) {
        super(section, state, kind);
    }
}
