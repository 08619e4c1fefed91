/*
 * Maps kind 27 to ChannelCategory ids and every other kind, including 8 and 13, to Channel ids.
 */
package app.compose;

/** The key-selector lambdas of the lazy lists, picked by kind. */
public final class KeySelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public KeySelector(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // An element of the wrong type for the kind fails the cast with ClassCastException.
        switch (kind) {
            case 27:
                return ((app.model.ChannelCategory) obj).id;
            case 8:
            case 13:
            default:
                return ((app.model.Channel) obj).id;
        }
    }
}
